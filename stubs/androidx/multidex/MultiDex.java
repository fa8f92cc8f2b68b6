// Stand-in for androidx.multidex (not served here). On Android 5+ the platform loads every dex
// itself, so there is nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
