/*
 * Implements PlatformCommon over the mediation ad SDK. initVideoAd and initInsertAd register
 * reward-video and interstitial placements by ad type in two maps. The show methods look a type
 * up, load a fresh ad and display it as soon as it loads, passing results to the Sf listeners. One
 * banner is kept in the mAdBanner and mContainer fields: initBanner creates and positions the
 * container and fills the shared bannerAdConfig, loadBanner loads and shows into it, and the hide,
 * show and resize methods act on that container. Several lifecycle and account methods have empty
 * bodies.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

import java.util.HashMap;
import java.util.Map;

public class XiaoMiManager implements PlatformCommon {
    private String TAG = "---";
    private MMAdBanner mAdBanner;
    private FrameLayout mContainer;
    /**
     * Set by initInsertAd and used by every interstitial callback; it is null until then, so each
     * callback checks it first.
     */
    private SfInsertAdListener sfInsertAdListener;
    /**
     * One flag shared by all reward videos: set when a video completes or grants a reward, then
     * read and cleared when the ad closes.
     */
    private boolean hasReward = false;
    /**
     * Built once and refilled by each initBanner call; loadBanner passes this same instance to the
     * SDK.
     */
    private MMAdConfig bannerAdConfig = new MMAdConfig();
    /**
     * Keyed by the caller's ad type; the values are SDK objects created for the matching placement
     * IDs.
     */
    private Map<String, MMAdRewardVideo> mmAdRewardVideoMap = new HashMap<>();
    private Map<String, MMAdFullScreenInterstitial> mmAdFullScreenInterstitialMap = new HashMap<>();
    private boolean isInTop=false;
    /**
     * Distance in pixels from the banner's edge, taken from numAdd for top banners and from numSub
     * otherwise.
     */
    private Integer numSub=0;

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void initSDK(ViewGroup mainView, SfAdConfig sfAdConfig, Activity activity, final SfAdInitListener sfAdInitListener) {
        // Debug and staging mode both follow isDebug. The listener receives onSucceed, or onFailed
        // with the numeric code turned into a string, e.g. -1 becomes "-1".
        MiMoNewSdk.init(activity, sfAdConfig.appId, sfAdConfig.appName,
                new MIMOAdSdkConfig.Builder()
                        .setDebug(sfAdConfig.isDebug)
                        .setStaging(sfAdConfig.isDebug)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        sfAdInitListener.onSucceed();
                        Log.d(TAG,"--------------小米sdk初始化成功--------------");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        sfAdInitListener.onFailed(errorCode+"");
                        Log.d(TAG,"--------------小米sdk初始化失败----------"+errorCode);
                    }
                });
    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void showVideoAd(Activity activity, String adType, final SfRewardVideoListener sfVideoListener) {
        // An ad type never passed to initVideoAd gives null here, and the call then returns
        // without notifying the listener.
        MMAdRewardVideo rewardVideo = mmAdRewardVideoMap.get(adType);
        if (rewardVideo!=null) {
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;
            adConfig.setRewardVideoActivity(activity);
            // Every show loads a new ad and nothing is cached between calls, so the video appears
            // only after this load succeeds.
            rewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    // A load error reaches the same onVideoAdFailed callback as a playback error
                    // below.
                    sfVideoListener.onVideoAdFailed(mmAdError.errorMessage);
                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            sfVideoListener.onVideoAdShow();
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            // Completion alone earns the reward, as does onAdReward; a skipped
                            // video sets nothing, so closing it reports no reward.
                            hasReward = true;
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            sfVideoListener.onVideoAdFailed(mmAdError.errorMessage);
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            hasReward = true;
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            // The reward is reported when the ad closes rather than when it
                            // completes, once per flag set; clearing the flag keeps the next video
                            // from inheriting it.
                            if (hasReward) {
                                sfVideoListener.onVideoAdReward();
                                hasReward = false;
                            }
                        }
                    });
                    mmRewardVideoAd.showAd(activity);
                }
            });
        }
    }

    @Override
    public void initVideoAd(Activity activity, Map<String, String> videoAdMap, boolean isRefresh) {
        // A key already present gets a newly created SDK object, and the old one is dropped from
        // the map.
        for (Map.Entry<String, String> entry : videoAdMap.entrySet()) {
            MMAdRewardVideo rewardVideoAd = new MMAdRewardVideo(activity, entry.getValue());
            // onCreate is called right after construction, before the object is stored and can be
            // loaded.
            rewardVideoAd.onCreate();
            mmAdRewardVideoMap.put(entry.getKey(), rewardVideoAd);

        }
    }

    @Override
    public void showInsertAd(Activity activity, String adType) {
        // As in showVideoAd, an unknown type does nothing and no listener is called.
        MMAdFullScreenInterstitial fullScreenInterstitial = mmAdFullScreenInterstitialMap.get(adType);
        if (fullScreenInterstitial != null) {
            MMAdConfig insertAdConfig = new MMAdConfig();
            insertAdConfig.supportDeeplink = true;
            insertAdConfig.imageHeight = 480;
            insertAdConfig.imageWidth = 270;
            insertAdConfig.setInsertActivity(activity);
            fullScreenInterstitial.load(insertAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                    if (sfInsertAdListener != null) {
                        sfInsertAdListener.onFailed(error.errorMessage);
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                    ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            // Success is reported when the ad is shown, not when it loads.
                            if (sfInsertAdListener != null) {
                                sfInsertAdListener.onSucceed();
                            }
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {

                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errMsg) {
                            if (sfInsertAdListener != null) {
                                sfInsertAdListener.onFailed(errMsg);
                            }
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {

                        }
                    });
                    // showAd runs inside the load callback, so the interstitial appears as soon as
                    // it has loaded.
                    ad.showAd(activity);
                }
            });
        }
    }

    @Override
    public void initInsertAd(ViewGroup mainView, Map<String, String> insertAdMap, Activity activity, SfInsertAdListener sfInsertAdListener) {
        for (Map.Entry<String, String> entry : insertAdMap.entrySet()) {
            MMAdFullScreenInterstitial fullScreenInterstitialAd = new MMAdFullScreenInterstitial(activity, entry.getValue());
            fullScreenInterstitialAd.onCreate();
            mmAdFullScreenInterstitialMap.put(entry.getKey(), fullScreenInterstitialAd);
            // The listener is assigned inside the loop, so an empty map leaves the previous
            // listener (or null) in place; with entries, one listener serves every type.
            this.sfInsertAdListener = sfInsertAdListener;
        }
    }

    @Override
    public void initBanner(ViewGroup mainView, String placeID, boolean isRefresh, boolean isInTop,Integer numAdd, Integer numSub,Activity activity, SfBannerListener sfBannerListener) {
        // Each call adds another container to mainView. Earlier containers stay attached; only the
        // field is replaced.
        mContainer = new FrameLayout(activity);
        mContainer.removeAllViewsInLayout();
        // The container is 640 pixels wide and wraps its content vertically.
        mainView.addView(mContainer, new FrameLayout.LayoutParams(640, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Replaces any earlier banner in the field; loadBanner works only on the latest one.
        mAdBanner = new MMAdBanner(activity, placeID);
        mAdBanner.onCreate();
        bannerAdConfig.supportDeeplink = true;
        bannerAdConfig.imageWidth = 320;
        bannerAdConfig.imageHeight = 160;
        bannerAdConfig.viewWidth = 300;
        bannerAdConfig.viewHeight = 45;
        bannerAdConfig.setBannerContainer(mContainer);
        bannerAdConfig.setBannerActivity(activity);
        // top banners are offset from the top edge, bottom banners from the bottom edge
        if (isInTop){
            this.numSub=numAdd;
        }else {
            this.numSub=numSub;
        }
        // Positioning waits until the container first measures non-zero. With numSub 0, a bottom
        // banner sits flush with the screen's bottom edge; a null offset instead centres a bottom
        // banner horizontally.
        HeightAndWidthUtil.getBannerHeightAndWidth(mContainer,isInTop,this.numSub);
    }

    @Override
    public void loadBanner(Activity activity, ViewGroup mainView) {
        // Does nothing until initBanner has created a banner.
        if (mAdBanner != null) {
            mAdBanner.loadAndShow(bannerAdConfig, new MMAdBanner.BannerAdInteractionListener() {
                @Override
                public void onAdLoad() {

                }

                @Override
                public void onError(MMAdError mmAdError) {
                    Log.e(TAG, mmAdError.toString());
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    // Dismissal destroys the banner, but the field and its container remain.
                    mAdBanner.destroy();

                }
            });
        }
    }

    @Override
    public void showExistBanner() {
        // Does nothing before initBanner has created a container.
        if (mContainer!=null){
            mContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideBanner() {
        if (mContainer!=null){
            // GONE also removes the container from layout, unlike INVISIBLE; nothing happens
            // before initBanner.
            mContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void exit() {

    }

    @Override
    public void destroyAd() {
        // Destroys only the current banner; the container stays attached and the video and
        // interstitial maps are left as they are.
        mAdBanner.destroy();
    }

    @Override
    public void initDanJiSdk(Application application,SfAdConfig sfAdConfig,SfAdInitListener sfAdInitListener) {
        // Uses appId and appKey from the config. Success and failure are only written to the log,
        // and the listener argument is not called.
        HyDJ.init(application, sfAdConfig.appId, sfAdConfig.appKey, new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.d(TAG, "小米单机sdk初始化成功");
            }

            @Override
            public void onInitFail(String reason) {
                Log.e(TAG, "小米单机sdk初始化失败" + reason);
            }
        });
    }

    @Override
    public void resizeBanner(int x, int y, int width, int height) {
        // x and y become the container's position. width and height are not used.
        if (mContainer!=null){
            mContainer.setX(x);
            mContainer.setY(y);
        }
    }

    @Override
    public void jumpLeisureSubject() {

    }
}
