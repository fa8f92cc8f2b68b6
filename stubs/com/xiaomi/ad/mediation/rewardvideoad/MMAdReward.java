// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): the reward a watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
