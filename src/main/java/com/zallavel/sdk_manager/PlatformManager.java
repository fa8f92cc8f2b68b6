/*
 * Keeps the config, the launcher activity, its content view and one lazily built platform
 * implementation in static fields, and passes each static call on to that implementation with
 * whatever it needs. MainActivity.onCreate must call init before any call that passes activity or
 * mainView, or those go out as null. initDanJiSDK takes the Application instead, so it needs
 * neither.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_xiaomi_sdk.XiaoMiManager;

import java.util.Map;

/**
 * Passes the game's static calls on to the PlatformCommon of sfAdConfig.currentPlatform, with the
 * config, the activity and the main view that the launcher activity handed over.
 */
public class PlatformManager {
    /**
     * Read afresh on every call, so a change such as AdCallsTest's emptied appId shows up on the
     * next initSDK; only the choice of platform is fixed after the first call.
     */
    public static SfAdConfig sfAdConfig;
    /**
     * Public, so interface methods with no static here, such as resizeBanner and destroyAd, are
     * reached through this field, as AdCallsTest does.
     */
    public static PlatformCommon platformCommon;
    /**
     * Replaced by every init call, so a recreated MainActivity takes over, while platformCommon is
     * kept.
     */
    private static Activity activity;
    private static ViewGroup mainView;

    /**
     * Called by the launcher activity with itself and its content view; measures the screen.
     */
    public static void init(Activity activity, ViewGroup mainView) {
        PlatformManager.activity = activity;
        PlatformManager.mainView = mainView;
        HeightAndWidthUtil.getScreenHeightandWidth(activity);
    }

    /**
     * Builds the implementation on the first call and keeps it for the process; sfAdConfig and its
     * currentPlatform must be set by then, or the switch throws NullPointerException.
     */
    private static PlatformCommon getPlatform() {
        if (platformCommon == null) {
            switch (sfAdConfig.currentPlatform) {
                case XIAOMI:
                    platformCommon = new XiaoMiManager();
                    break;
            }
        }
        return platformCommon;
    }

    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener) {
        getPlatform().initDanJiSdk(application, sfAdConfig, sfAdInitListener);
    }

    public static void initSDK(SfAdInitListener sfAdInitListener) {
        getPlatform().initSDK(mainView, sfAdConfig, activity, sfAdInitListener);
    }

    public static void initBanner(boolean isRefresh, boolean isInTop, Integer numAdd, Integer numSub, SfBannerListener sfBannerListener) {
        // The config's bannerId is the placement id, and the banner ends up inside mainView.
        getPlatform().initBanner(mainView, sfAdConfig.bannerId, isRefresh, isInTop, numAdd, numSub, activity, sfBannerListener);
    }

    public static void initInsertAd(Map<String, String> adIds, final SfAdInitListener sfAdInitListener) {
        // Adapts the interstitial listener to the game's SfAdInitListener, which must not be null;
        // AdCallsTest expects onSucceed when the ad is shown, not when it loads.
        getPlatform().initInsertAd(mainView, adIds, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String e) {
                sfAdInitListener.onFailed(e);
            }
        });
    }

    public static void initVideoAd(Map<String, String> adIds, boolean isReAd) {
        // isReAd is passed on as the platform's isRefresh.
        getPlatform().initVideoAd(activity, adIds, isReAd);
    }

    public static void showVideoAd(String key, SfRewardVideoListener sfRewardVideoListener) {
        getPlatform().showVideoAd(activity, key, sfRewardVideoListener);
    }

    public static void loadBanner() {
        getPlatform().loadBanner(activity, mainView);
    }

    public static void showExistBanner() {
        getPlatform().showExistBanner();
    }

    public static void hideBanner() {
        getPlatform().hideBanner();
    }

    public static void showInsertAd(String key) {
        getPlatform().showInsertAd(activity, key);
    }
}
