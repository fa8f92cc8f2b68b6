/*
 * Each test launches MainActivity, which hands its view to PlatformManager, then makes ad calls
 * and checks either the callbacks collected in events or the banner views under mainView.
 */
package com.beldenor.lianai2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.miterel.LianAi2.MainActivity;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ad calls as the engine makes them: MainActivity has handed itself to PlatformManager, the game
 * calls SdkManager (or PlatformManager where SdkManager's own listener drops the result).
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallsTest {
    /**
     * Every callback in arrival order; the tests compare the whole list, so an extra, missing or
     * reordered callback fails.
     */
    private final List<String> events = new ArrayList<>();
    private ViewGroup mainView;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content frame's first child is the FrameLayout that MainActivity set, the same view
        // PlatformManager holds as mainView.
        mainView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private SfAdInitListener initListener() {
        return new SfAdInitListener() {
            @Override
            public void onSucceed() {
                events.add("succeed");
            }

            @Override
            public void onFailed(String e) {
                events.add("failed " + e);
            }
        };
    }

    private SfRewardVideoListener videoListener() {
        return new SfRewardVideoListener() {
            @Override
            public void onVideoAdShow() {
                events.add("show");
            }

            @Override
            public void onVideoAdReward() {
                events.add("reward");
            }

            @Override
            public void onVideoAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onVideoAdFailed(String e) {
                events.add("failed " + e);
            }
        };
    }

    @Test
    public void adSdkInitReportsSuccessOrTheErrorCode() {
        SdkManager.initSdk(initListener());
        // sfAdConfig is shared static state, so blanking appId changes what the next initSdk
        // sends.
        PlatformManager.sfAdConfig.appId = "";
        SdkManager.initSdk(initListener());

        // The first call succeeds and the second fails, reporting the SDK's ERROR_NO_APP_ID code
        // as text.
        assertEquals(Arrays.asList("succeed", "failed " + MiMoNewSdk.ERROR_NO_APP_ID), events);
    }

    @Test
    public void rewardedVideoRewardsOncePerVideoAndReportsLoadErrors() {
        SdkManager.preloadAd();
        // Shows through SdkManager's own listener, which records nothing here; the two
        // PlatformManager calls below each add exactly one show and one reward.
        SdkManager.showVideoAd("v");
        PlatformManager.showVideoAd("v", videoListener());
        PlatformManager.showVideoAd("v", videoListener());
        assertEquals(Arrays.asList("show", "reward", "show", "reward"), events);

        events.clear();
        // An unknown key gets no callback at all, not even a failure.
        PlatformManager.showVideoAd("unknown", videoListener());
        assertEquals(Collections.emptyList(), events);

        // The key maps to an empty placement id, so showing it fails with MMAdError's no-placement
        // message.
        SdkManager.initVideoAd(Collections.singletonMap("broken", ""), false);
        PlatformManager.showVideoAd("broken", videoListener());
        assertEquals(Collections.singletonList("failed placement id is empty"), events);
    }

    @Test
    public void interstitialListenerHearsSucceedWhenShown() {
        PlatformManager.initInsertAd(Collections.singletonMap("v", "YOUR_INSERT_AD_ID"), initListener());
        // Loading at init reports nothing; the single succeed arrives when SdkManager shows the
        // ad.
        SdkManager.showInsertAd("v");

        assertEquals(Collections.singletonList("succeed"), events);
    }

    @Test
    public void bannerSitsBottomCentreSwitchesVisibilityMovesAndIsDestroyed() {
        SdkManager.initBanner();
        SdkManager.showBanner();
        // Runs what the banner calls posted to the main looper, so the container has its size and
        // position before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = (ViewGroup) mainView.getChildAt(0);
        assertEquals(640, container.getWidth());
        assertEquals(1, container.getChildCount());
        // Centred: x is (screenWidth - 640) / 2, which gives 220 on a screen 1080 pixels wide.
        assertEquals((HeightAndWidthUtil.screenWidth - 640) / 2, container.getX(), 0);
        // On the bottom edge: y is screenHeight minus the container height, so a 100-pixel
        // container on a 1920-pixel screen gives 1820.
        assertEquals(HeightAndWidthUtil.screenHeight - container.getHeight(), container.getY(), 0);

        SdkManager.hideBanner();
        // Hiding only toggles visibility; the container stays attached and showExistBanner reuses
        // it.
        assertEquals(View.GONE, container.getVisibility());
        SdkManager.showExistBanner();
        assertEquals(View.VISIBLE, container.getVisibility());

        // Moves the container to x 10 and y 20; the zero size is not checked.
        PlatformManager.platformCommon.resizeBanner(10, 20, 0, 0);
        assertEquals(10, container.getX(), 0);
        assertEquals(20, container.getY(), 0);
        PlatformManager.platformCommon.destroyAd();
        // destroyAd empties the container but leaves the container itself in mainView.
        assertEquals(0, container.getChildCount());
    }
}
