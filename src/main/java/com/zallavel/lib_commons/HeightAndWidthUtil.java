/*
 * Records screen and banner sizes in static fields and places a banner view once it has been laid
 * out. getScreenHeightandWidth stores the full display size taken from the activity.
 * getBannerHeightAndWidth waits for the banner's first non-zero measure and then moves it relative
 * to the top or bottom edge using the stored screen size. For bottom placement, the screen call
 * must therefore come first.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class HeightAndWidthUtil {
    /**
     * Null until getScreenHeightandWidth runs, and the bottom-edge arithmetic unboxes them.
     */
    public static Integer screenWidth;
    public static Integer screenHeight;
    /**
     * Shared by every banner: each pre-draw pass before measuring overwrites them with the latest
     * view's size.
     */
    public static Integer bannerWidth=0;
    public static Integer bannerHeight=0;
    public static void getScreenHeightandWidth(Activity activity){
        DisplayMetrics dm = new DisplayMetrics(); //屏幕信息的类
        // getRealMetrics gives the whole physical display, including system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);//获得手机屏幕信息dm
        screenWidth = dm.widthPixels; //宽度像素点数
        screenHeight = dm.heightPixels;  //高度像素点数
        Log.d("screen","--------------screenWidth="+screenWidth+"------------------");
        Log.d("screen","--------------screenHeight="+screenHeight+"-------------------");
    }
    public static void getBannerHeightAndWidth(final View bannerView,final boolean isInTop,final Integer numSub){
        ViewTreeObserver vto = bannerView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            private boolean hasMeasured;

            @Override
            public boolean onPreDraw() {
                // hasMeasured belongs to this listener, so each banner view is positioned once,
                // at its first non-zero measure. The listener stays attached and does nothing
                // afterwards.
                if (!hasMeasured) {
                    bannerHeight = bannerView.getMeasuredHeight();
                    bannerWidth = bannerView.getMeasuredWidth();
                    if (bannerWidth!=0&&bannerHeight!=0){
                        Log.d("screen","--------------bannerHeight="+bannerHeight+"-------------------");
                        Log.d("screen","--------------bannerWidth="+bannerWidth+"-------------------");
                        hasMeasured = true;
                        if (isInTop){
                            // A top banner with no offset keeps its laid-out position.
                            if (numSub!=null){
                                bannerView.setY(numSub);
                            }
                        }else {
                            if (numSub!=null){
                                // Bottom edge minus banner height minus offset, e.g. screenHeight
                                // 2340, bannerHeight 150 and numSub 20 give Y = 2170.
                                bannerView.setY(screenHeight-bannerHeight-numSub);
                            }else {
                                // With no offset the banner is centred horizontally: screenWidth
                                // 1080 and bannerWidth 640 give X = 220.
                                bannerView.setX((screenWidth-bannerWidth)/2);
                                bannerView.setY(screenHeight-bannerHeight);
                            }
                        }
                    }
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }
}
