// Stand-in for the TalkingData game analytics SDK: mission begin, completion and failure, logged
// under the tag "TalkingData".
package com.tendcloud.tenddata;

public final class TDGAMission {
    private TDGAMission() {
    }

    public static void onBegin(String missionId) {
        TalkingDataGA.send("onBegin", "missionId=" + missionId);
    }

    public static void onCompleted(String missionId) {
        TalkingDataGA.send("onCompleted", "missionId=" + missionId);
    }

    public static void onFailed(String missionId, String cause) {
        TalkingDataGA.send("onFailed", "missionId=" + missionId + " cause=" + cause);
    }
}
