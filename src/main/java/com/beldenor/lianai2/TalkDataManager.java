/*
 * Static wrappers that forward account, payment, item, mission and custom-event records to the
 * TalkingData game analytics library. Numeric arguments arrive as strings and are parsed here. A
 * non-numeric string therefore throws NumberFormatException, and a null one throws, to the caller
 * before anything is recorded.
 */
package com.beldenor.lianai2;

import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

public class TalkDataManager {
    private static double price;
    private static Context context;

    /**
     * Registers the app with TalkingData using a fixed app ID and the channel label "google"; the
     * context argument is passed straight through.
     */
    public static void init(Context context) {
        TalkingDataGA.init(context, "YOUR_TALKINGDATA_APP_ID", "google");
    }

    /**
     * 登录；账号类型为匿名账号
     * id：账号ID
     * level：账号等级
     */
    public static void login(String id,int level) {
        // Tags the account returned for id as anonymous and sets the given level and a fixed
        // server label.
        TDGAAccount account = TDGAAccount.setAccount(id);
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        account.setLevel(level);
        account.setGameServer("国服2");
    }

    /**
     * 设置付款请求，当玩家从服务器请求虚拟货币时调用
     * orderId：订单ID
     * iapId：购买商品的ID
     * price：这笔交易所花费的金额，同时作为获得的虚拟币数量
     */
    public static void onChargeRequest(String orderId,String iapId,String price){
        TalkDataManager.price = Double.parseDouble(price);
        // Reports the purchase in currency "CNY" with channel "google". For example, price "6"
        // records 6.0 paid and 6.0 virtual currency gained.
        TDGAVirtualCurrency.onChargeRequest(orderId,iapId,Double.parseDouble(price),"CNY",Double.parseDouble(price),"google");
    }


    /**
     * 订单成功
     */
    public static void onChargeSuccess(String  orderId){
        TDGAVirtualCurrency.onChargeSuccess(orderId);
    }

    /**
     * 奖励接口：当游戏内的虚拟币不是通过付款获得时调用。
     * virtualCurrencyAmount：此次交易所获得的虚拟币数量
     * reason：该笔虚拟币奖励的关联事件
     */
    public static void onReward(String virtualCurrencyAmount,String reason) {
        // The amount may be fractional; "2.5" is recorded as 2.5.
        TDGAVirtualCurrency.onReward(Double.parseDouble(virtualCurrencyAmount),reason);
    }

    /**
     * 购入游戏物品，当玩家在游戏中购入装备等物品的时候使用
     * item：物品名称
     * count：物品数量
     * price:单价价格
     */

    public static void onPurchase(String item,String count,String price){
        // count goes through Integer.parseInt, so a value such as "2.0" throws while price accepts
        // decimals.
        TDGAItem.onPurchase(item,Integer.parseInt(count),Double.parseDouble(price));
    }

    /**
     * 使用游戏物品，当玩家在游戏中使用了装备等物品的时候使用
     * item：物品名称
     * count：物品数量
     */
    public static void onUse(String item,String count){
        TDGAItem.onUse(item,Integer.parseInt(count));
    }
    /**
     * 任务开始
     * taskId：任务ID
     */
    public static void onBegin(String taskId){
        TDGAMission.onBegin(taskId);
    }

    /**
     * 任务完成
     * taskId：任务ID
     */
    public static void onCompleted(String taskId){
        TDGAMission.onCompleted(taskId);
    }

    /**
     * 任务失败
     * taskId：任务ID
     * cause:任务失败的具体原因
     */
    public static void onFailed(String taskId,String cause){
        TDGAMission.onFailed(taskId,cause);
    }

    /**
     * 事件统计
     * eventId：自定义事件ID
     * key：自定义参数
     * value：自定义参数
     */
    public static void onEvent(String eventId,String key,String value){
        // Each event carries exactly one key/value pair, built into a new map on every call.
        Map<String,String> map = new HashMap<>();
        map.put(key,value);
        TalkingDataGA.onEvent(eventId,map);


        switch (eventId){
            case "adjust_advideo2":
                break;

            case "adjust_advideo1":
                break;
        }
    }
}
