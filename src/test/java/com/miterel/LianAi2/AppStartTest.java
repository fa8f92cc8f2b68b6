/*
 * Checks what launching MainActivity leaves behind: the application class, the filled config, the
 * first log under tag --- and the measured screen width.
 */
package com.miterel.LianAi2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.Platform;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startConfiguresXiaomiInitsSinglePlayerSdkAndMeasuresScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof CommonSdkApplication);
        assertEquals(Platform.XIAOMI, PlatformManager.sfAdConfig.currentPlatform);
        assertEquals("YOUR_APP_ID", PlatformManager.sfAdConfig.appId);
        assertEquals("小米单机sdk初始化成功", ShadowLog.getLogsForTag("---").get(0).msg);
        // screenWidth is not an int, hence the cast; it must equal the display width once init has
        // run.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, (int) HeightAndWidthUtil.screenWidth);
    }
}
