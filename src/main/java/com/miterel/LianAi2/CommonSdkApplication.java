/*
 * Sets up the application process. Multidex is enabled when the base context is attached. On
 * creation the method logs the native library search path, fills a new static ad configuration on
 * PlatformManager for the chosen platform, and then calls SdkManager.initDanJiSDK.
 */
package com.miterel.LianAi2;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.beldenor.lianai2.SdkManager;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

public class CommonSdkApplication extends MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        String libpath = System.getProperty("java.library.path");
        System.out.println("libpath: " + libpath);
        super.onCreate();

        // A fresh SfAdConfig replaces any earlier one, and every field is set before
        // SdkManager.initDanJiSDK runs at the end of onCreate.
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform.XIAOMI;
        //sdk的id
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";

        //单机sdk的id
        PlatformManager.sfAdConfig.appKey = "YOUR_APP_KEY";
        //单机sdk的SECRET
        PlatformManager.sfAdConfig.appSecret = "YOUR_APP_SECRET";
        PlatformManager.sfAdConfig.bannerId = "YOUR_BANNER_ID";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.appName = "恋爱公寓";
        SdkManager.initDanJiSDK(this);

    }

}
