// Stand-in for androidx.multidex (not served here): the application class to extend; the app
// installs MultiDex itself.
package androidx.multidex;

import android.app.Application;

/**
 * Empty in this stub; the library's class calls MultiDex.install from attachBaseContext.
 */
public class MultiDexApplication extends Application {
}
