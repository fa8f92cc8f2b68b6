/*
 * Runs the game's calls in startup order and prints what comes back. The order is launch, ad SDK
 * init with a printing listener, preload, banner, video and interstitial, then analytics, then
 * unpacking a small archive. It asserts nothing, so the printed lines are the result.
 */
package com.miterel.LianAi2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.beldenor.lianai2.ObbUtils;
import com.beldenor.lianai2.SdkManager;
import com.beldenor.lianai2.TalkDataManager;
import com.zallavel.lib_commons.SfAdInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The start: Android launches MainActivity (creating CommonSdkApplication from the manifest), then
 * the game makes its calls. Run with: mvn test -Dtest=GameCallsExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameCallsExample {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        SdkManager.initSdk(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                System.out.println("game: ad SDK ready");
            }

            @Override
            public void onFailed(String e) {
                System.out.println("game: ad SDK failed " + e);
            }
        });
        SdkManager.preloadAd();
        SdkManager.initBanner();
        SdkManager.showBanner();
        // Lets posted banner work run, so the position and size printed below are real values
        // rather than zeros.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mainView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of mainView is the banner container, so its coordinates are what gets
        // printed.
        View banner = mainView.getChildAt(0);
        System.out.println("game: banner at x=" + banner.getX() + " y=" + banner.getY() + ", " + banner.getWidth() + "x" + banner.getHeight());
        // SdkManager reports this result to its own listener, so nothing is printed for it here.
        SdkManager.showVideoAd("v");
        SdkManager.showInsertAd("v");

        TalkDataManager.init(activity);
        TalkDataManager.login("player-1", 3);
        TalkDataManager.onChargeRequest("order-1", "gems_60", "6");
        TalkDataManager.onChargeSuccess("order-1");
        TalkDataManager.onBegin("chapter-1");
        TalkDataManager.onCompleted("chapter-1");

        File obb = new File(activity.getCacheDir(), "main.obb");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb))) {
            zip.putNextEntry(new ZipEntry("story/"));
            zip.putNextEntry(new ZipEntry("story/chapter1.txt"));
            // "Once upon a time" is 16 bytes, so the last line should print 16.
            zip.write("Once upon a time".getBytes("UTF-8"));
        }
        File out = new File(activity.getCacheDir(), "unpacked");
        // Prints true when the archive was unpacked.
        System.out.println("game: unZipObb " + ObbUtils.unZipObb(activity, obb.getPath(), out.getPath()));
        // File.length gives 0 for a missing file, so 0 here means nothing was written.
        System.out.println("game: unpacked " + new File(out, "story/chapter1.txt").length() + " bytes of story/chapter1.txt");
    }
}
