/*
 * Contract that each ad platform implements: PlatformManager builds one implementation and passes
 * it the game's calls, adding the activity, main view and SfAdConfig it holds, and results come
 * back through the Sf listener interfaces. Video and interstitial ids arrive as maps from a game
 * key to a placement id, and the show methods take that key, while the banner gets a single
 * placement id.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * What each ad platform implements; PlatformManager passes the game's calls on to one of them.
 */
public interface PlatformCommon {
    void requestPermission(Activity activity);

    void initSDK(ViewGroup mainView, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener);

    void Login(Context context);

    void GetVerifiedInfo();

    void showVideoAd(Activity activity, String adType, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> videoAdMap, boolean isRefresh);

    void showInsertAd(Activity activity, String adType);

    void initInsertAd(ViewGroup mainView, Map<String, String> insertAdMap, Activity activity, SfInsertAdListener sfInsertAdListener);

    void initBanner(ViewGroup mainView, String placeID, boolean isRefresh, boolean isInTop, Integer numAdd, Integer numSub, Activity activity, SfBannerListener sfBannerListener);

    void loadBanner(Activity activity, ViewGroup mainView);

    void showExistBanner();

    void hideBanner();

    void onResume();

    void onPause();

    void onDestroy(Activity activity);

    void exit();

    void destroyAd();

    void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener);

    /**
     * In the Xiaomi implementation, x and y set the banner container's position, as AdCallsTest
     * expects.
     */
    void resizeBanner(int x, int y, int width, int height);

    void jumpLeisureSubject();
}
