// Stand-in for the TalkingData game analytics SDK: item purchases and uses, logged under the tag
// "TalkingData".
package com.tendcloud.tenddata;

public final class TDGAItem {
    private TDGAItem() {
    }

    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        TalkingDataGA.send("onPurchase", "item=" + item + " itemNumber=" + itemNumber
                + " priceInVirtualCurrency=" + priceInVirtualCurrency);
    }

    public static void onUse(String item, int itemNumber) {
        TalkingDataGA.send("onUse", "item=" + item + " itemNumber=" + itemNumber);
    }
}
