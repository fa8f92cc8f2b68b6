/*
 * Builds an empty FrameLayout as the activity's whole content and hands it, with the activity, to
 * PlatformManager, which places banner containers inside it.
 */
package com.miterel.LianAi2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.zallavel.sdk_manager.PlatformManager;

/**
 * Launcher activity, where the engine's player activity stands: its content view is the main view
 * that the banner is added to, handed with the activity to PlatformManager.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout mainView = new FrameLayout(this);
        setContentView(mainView);
        // Called after setContentView, so the view passed on is already the activity's content.
        PlatformManager.init(this, mainView);
    }
}
