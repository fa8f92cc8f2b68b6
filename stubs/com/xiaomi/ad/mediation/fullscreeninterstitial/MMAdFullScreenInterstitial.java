// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): an interstitial slot; load gives an ad when the placement id is given, else a load error.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    private final String placementId;

    public MMAdFullScreenInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onFullScreenInterstitialAdLoadError(MMAdError.noPlacement());
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        }
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
