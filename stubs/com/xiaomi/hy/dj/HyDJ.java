// Stand-in for Xiaomi's single-player SDK (a sign-in service, not rebuilt here): init completes
// when appId and appKey are given, and fails otherwise.
package com.xiaomi.hy.dj;

import android.app.Application;
import android.text.TextUtils;

public final class HyDJ {
    private HyDJ() {
    }

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("appId and appKey are required");
        } else {
            callback.onInitCompleted();
        }
    }
}
