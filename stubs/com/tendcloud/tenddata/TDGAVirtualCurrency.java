// Stand-in for the TalkingData game analytics SDK: charges and rewards of virtual currency, logged
// under the tag "TalkingData".
package com.tendcloud.tenddata;

public final class TDGAVirtualCurrency {
    private TDGAVirtualCurrency() {
    }

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        // In this stub the charge request is only written to the log, while the TalkingData SDK
        // reports it to its analytics service.
        TalkingDataGA.send("onChargeRequest", "orderId=" + orderId + " iapId=" + iapId + " currencyAmount="
                + currencyAmount + " currencyType=" + currencyType + " virtualCurrencyAmount="
                + virtualCurrencyAmount + " paymentType=" + paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        TalkingDataGA.send("onChargeSuccess", "orderId=" + orderId);
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        TalkingDataGA.send("onReward", "virtualCurrencyAmount=" + virtualCurrencyAmount + " reason=" + reason);
    }
}
