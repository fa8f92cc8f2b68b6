/*
 * This is the only constant, and PlatformManager.getPlatform turns it into a XiaoMiManager.
 */
package com.zallavel.lib_commons;

/**
 * The ad platforms PlatformManager can pass calls on to.
 */
public enum Platform {
    XIAOMI
}
