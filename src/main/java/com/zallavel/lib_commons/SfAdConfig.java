/*
 * Plain mutable holder read by PlatformManager: currentPlatform picks the implementation, and
 * bannerId becomes the banner placement id.
 */
package com.zallavel.lib_commons;

/**
 * Ids and switches of the current platform, filled in at application start.
 */
public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String appKey;
    public String appSecret;
    public String bannerId;
    public boolean isDebug;
    public String appName;
}
