/*
 * Static facade over PlatformManager for SDK setup, banners, interstitials and rewarded video ads.
 * Ad unit IDs live in two shared static maps under the key "v". preloadAd fills these maps and
 * registers them with the video and interstitial loaders, and showVideoAd and showInsertAd take a
 * key to choose what to show. Only initSdk passes results on to a caller-supplied listener; every
 * other listener here has empty callbacks, so those outcomes are dropped.
 */
package com.beldenor.lianai2;

import android.app.Application;

import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {

    /**
     * These public maps are mutable and shared by all callers; each preloadAd call overwrites the
     * "v" entry in both.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();


    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String e) {
            }
        });
    }

    /**
     * Fills the maps before registering them, so the loaders receive populated IDs; isReAd is
     * passed as false.
     */
    public static void preloadAd(){
        videoMap.put("v","YOUR_VIDEO_AD_ID");
        insertMap.put("v", "YOUR_INSERT_AD_ID");
        initVideoAd(videoMap,false);
        initInsertAd(insertMap);
    }

    /**
     * Forwards success and failure to the caller's listener. A null listener causes a
     * NullPointerException when either callback fires.
     */
    public static void initSdk(final SfAdInitListener sfAdInitListener) {
        PlatformManager.initSDK(new SfAdInitListener() {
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

    public static void initBanner() {
        PlatformManager.initBanner(true, false, null, null, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerClosed() {

            }

            @Override
            public void onBannerFailed(String e) {

            }
        });
    }

    public static void initInsertAd(Map<String, String> adIds) {
        PlatformManager.initInsertAd(adIds, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String e) {

            }
        });
    }

    public static void initVideoAd(Map<String, String> adIds, boolean isReAd) {
        PlatformManager.initVideoAd(adIds, isReAd);
    }

    /**
     * The key should match one stored in videoMap, such as "v" from preloadAd. The reward callback
     * is empty, so a granted reward is not reported anywhere from here.
     */
    public static void showVideoAd(String key) {
        PlatformManager.showVideoAd(key, new SfRewardVideoListener() {
            @Override
            public void onVideoAdShow() {

            }

            @Override
            public void onVideoAdReward() {

            }

            @Override
            public void onVideoAdLoaded() {

            }

            @Override
            public void onVideoAdFailed(String e) {

            }
        });
    }

    public static void showBanner(){
        PlatformManager.loadBanner();
    }

    public static void showExistBanner(){
        PlatformManager.showExistBanner();
    }

    public static void showInsertAd(String key){
        PlatformManager.showInsertAd(key);
    }
    public static void hideBanner(){
        PlatformManager.hideBanner();
    }
}
