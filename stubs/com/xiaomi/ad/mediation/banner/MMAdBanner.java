// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): a banner slot; loadAndShow puts one plain solid-colour view of the config's view size into
// the config's banner container, destroy takes it out.
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    private final String placementId;
    private View bannerView;

    public MMAdBanner(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void onCreate() {
    }

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onError(MMAdError.noPlacement());
            return;
        }
        destroy();
        bannerView = new View(config.getBannerActivity());
        bannerView.setBackgroundColor(Color.rgb(255, 152, 0));
        config.getBannerContainer().addView(bannerView, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        Log.i("MMAd", "banner " + placementId + " shown, " + config.viewWidth + "x" + config.viewHeight);
        listener.onAdLoad();
        listener.onAdShow();
    }

    public void destroy() {
        if (bannerView != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            bannerView = null;
        }
    }

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
