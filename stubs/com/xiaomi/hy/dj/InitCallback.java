// Stand-in for Xiaomi's single-player SDK (a sign-in service, not rebuilt here).
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String reason);
}
