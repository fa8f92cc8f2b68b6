/*
 * Rewarded-video outcomes; AdCallsTest expects one show and one reward for each shown video.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdLoaded();

    void onVideoAdFailed(String e);
}
