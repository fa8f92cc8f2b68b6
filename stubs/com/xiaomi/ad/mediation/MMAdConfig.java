// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): what an ad request asks for.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public boolean supportDeeplink;
    private ViewGroup bannerContainer;
    private Activity bannerActivity;

    // The stand-in shows full-screen ads on the activity that showAd is given.
    public void setRewardVideoActivity(Activity activity) {
    }

    public void setInsertActivity(Activity activity) {
    }

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerActivity(Activity activity) {
        bannerActivity = activity;
    }

    public Activity getBannerActivity() {
        return bannerActivity;
    }
}
