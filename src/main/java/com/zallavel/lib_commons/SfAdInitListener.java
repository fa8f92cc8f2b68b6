/*
 * PlatformManager.initInsertAd also reports interstitial outcomes through this interface.
 */
package com.zallavel.lib_commons;

/**
 * Outcome of an SDK initialisation; onFailed carries the SDK's error as a string.
 */
public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String e);
}
