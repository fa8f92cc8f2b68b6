// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): init succeeds when an appId is given, and fails with ERROR_NO_APP_ID otherwise.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class MiMoNewSdk {
    public static final int ERROR_NO_APP_ID = -100;

    private MiMoNewSdk() {
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init appId=" + appId + " appName=" + appName + " debug=" + config.debug
                + " staging=" + config.staging);
        if (TextUtils.isEmpty(appId)) {
            listener.onFailed(ERROR_NO_APP_ID);
        } else {
            listener.onSuccess();
        }
    }
}
