/*
 * PlatformManager.initInsertAd forwards both callbacks to the game's SfAdInitListener.
 */
package com.zallavel.lib_commons;

/**
 * Interstitial outcome: onSucceed when the ad is shown, onFailed when it cannot render.
 */
public interface SfInsertAdListener {
    void onSucceed();

    void onFailed(String e);
}
