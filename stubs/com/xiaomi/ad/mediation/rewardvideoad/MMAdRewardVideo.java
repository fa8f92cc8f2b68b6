// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): a reward-video slot; load gives an ad when the placement id is given, else a load error.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String placementId;

    public MMAdRewardVideo(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void onCreate() {
    }

    /**
     * The listener is called before load returns, with no network fetch, unlike a real ad load,
     * which arrives later.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onRewardVideoAdLoadError(MMAdError.noPlacement());
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
