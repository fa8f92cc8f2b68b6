// Stand-in for the TalkingData game analytics SDK (its server is not here): each call logs the
// event with its values under the tag "TalkingData", as the SDK would send it.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TalkingDataGA {
    static final String TAG = "TalkingData";

    private TalkingDataGA() {
    }

    static void send(String event, String values) {
        Log.i(TAG, event + " " + values);
    }

    public static void init(Context context, String appId, String channelId) {
        send("init", "appId=" + appId + " channelId=" + channelId + " package=" + context.getPackageName());
    }

    public static void onEvent(String eventId, Map<String, ?> eventData) {
        send("onEvent", "eventId=" + eventId + " data=" + eventData);
    }
}
