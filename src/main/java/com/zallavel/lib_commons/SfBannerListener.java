/*
 * Banner outcomes, passed through PlatformManager.initBanner; onBannerFailed carries the error
 * text.
 */
package com.zallavel.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerClosed();

    void onBannerFailed(String e);
}
