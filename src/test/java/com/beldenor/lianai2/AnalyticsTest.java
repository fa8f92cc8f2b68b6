/*
 * Checks that TalkDataManager turns the game's string arguments into TalkingData calls, reading
 * back through ShadowLog what the TalkingData classes under stubs log under their tag.
 */
package com.beldenor.lianai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Collects the messages under that tag in logging order, so the assertion checks order as well
     * as content.
     */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void everyCallReachesTalkingDataWithItsValues() {
        // Logs the app id, the channel google and the package name of the given context.
        TalkDataManager.init(RuntimeEnvironment.getApplication());
        // One login gives four account calls: setAccount, the ANONYMOUS type, the level and a
        // fixed game server.
        TalkDataManager.login("p1", 7);
        // The amount "6" becomes 6.0 for both the currency and the virtual currency, with CNY and
        // google added.
        TalkDataManager.onChargeRequest("o1", "gems", "6");
        TalkDataManager.onChargeSuccess("o1");
        TalkDataManager.onReward("50", "daily");
        // The count is parsed as an int and the price as a double, so "3" gives 3 and "9.5" gives
        // 9.5.
        TalkDataManager.onPurchase("sword", "3", "9.5");
        TalkDataManager.onUse("sword", "1");
        // The key and value become a one-entry map, printed as {scene=shop}.
        TalkDataManager.onEvent("adjust_advideo1", "scene", "shop");
        TalkDataManager.onBegin("m1");
        TalkDataManager.onCompleted("m1");
        TalkDataManager.onFailed("m2", "timeout");

        assertEquals(Arrays.asList(
                "init appId=YOUR_TALKINGDATA_APP_ID channelId=google package=com.zallavel.lianaigongyu.mi",
                "setAccount accountId=p1",
                "setAccountType accountId=p1 type=ANONYMOUS",
                "setLevel accountId=p1 level=7",
                "setGameServer accountId=p1 gameServer=国服2",
                "onChargeRequest orderId=o1 iapId=gems currencyAmount=6.0 currencyType=CNY virtualCurrencyAmount=6.0 paymentType=google",
                "onChargeSuccess orderId=o1",
                "onReward virtualCurrencyAmount=50.0 reason=daily",
                "onPurchase item=sword itemNumber=3 priceInVirtualCurrency=9.5",
                "onUse item=sword itemNumber=1",
                "onEvent eventId=adjust_advideo1 data={scene=shop}",
                "onBegin missionId=m1",
                "onCompleted missionId=m1",
                "onFailed missionId=m2 cause=timeout"), sent());
    }

    @Test
    public void nonNumericAmountOrCountThrowsBeforeAnythingIsSent() {
        assertThrows(NumberFormatException.class, () -> TalkDataManager.onChargeRequest("o1", "gems", "six"));
        assertThrows(NumberFormatException.class, () -> TalkDataManager.onReward("ten", "daily"));
        // The count must be a whole number, so "3.0" is rejected even though the price would
        // parse.
        assertThrows(NumberFormatException.class, () -> TalkDataManager.onPurchase("sword", "3.0", "9.5"));
        assertThrows(NumberFormatException.class, () -> TalkDataManager.onUse("sword", "one"));

        // Parsing happens before any TalkingData call, so these failures leave no log line.
        assertTrue(sent().isEmpty());
    }
}
