/*
 * Gives callers one shared, lazily created ad controller, reached only through getInstance because
 * the constructor is private. Each ad method takes its placement IDs, banner container or reward
 * callback, but as shown the bodies are empty, so calls return at once without loading, showing or
 * calling back.
 */
package com.beldenor.lianai2;

import android.content.Context;
import android.widget.FrameLayout;

public class AdsManager {

    private boolean isDebug = false;

    private static AdsManager instance;

    private AdsManager() {
    }

    /**
     * The first call creates the instance and every later call returns that same object; no lock
     * guards the null check.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * 初始化配置
     */
    public void initAdsConfig(String insertPlacement, String videoPlacement,
                              String incentivizedPlacement, String interstitialPlacement, String bannerPlacementId, FrameLayout bannerFrameLayout) {
    }

    /**
     * 设置Context
     */
    public void setContext(Context context) {
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardedVideoAd() {
    }

    /**
     * 显示谷歌插屏广告
     */
    public void playGoogleInsertAd() {
    }

    /**
     * 显示谷歌视频广告
     */
    public void playGoogleVideoAd(String incentivizedPlacement, final PayAdVideoSuccessCallback callback) {
    }

    /**
     * 显示谷歌视频广告
     */
    public void playGoogleVideoAd(final PayAdVideoSuccessCallback callback) {
    }

    /**
     * 显示谷歌横幅广告
     */
    public void showBannerAd() {
    }

    /**
     * 关闭谷歌横幅广告
     */
    public void closeBannerAd() {
    }

    /**
     * Callers pass this to playGoogleVideoAd to be told when a video ad has finished successfully.
     */
    public interface PayAdVideoSuccessCallback {
        void OnSuccess();
    }
}
