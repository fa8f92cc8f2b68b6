/*
 * Keeps the game ID, placement IDs, banner container and a pending video callback in one lazily
 * created instance. initSdk stores the configuration and showVideoAd stores the callback. The
 * context given to getInstance reaches only the constructor on the first call and is not kept. The
 * display and close methods have empty bodies, so nothing here invokes the stored callback.
 */
package com.beldenor.lianai2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnityAdsManager{

    private String insertPlacementId;
    private String videoPlacementId;
    private String bannerPlacementId;
    private String gameId;

    private View bannerView;
    private FrameLayout bannerLayout;

    private boolean videoReady;

    private static Context mcontext;

    private static UnityAdsManager adsManager;

    private String interstitialPlacementId;
    private String incentivizedPlacementId;

    private boolean testMode = true;

    private static int ordinal = 1;
    private boolean insertReady;

    private AdsManager.PayAdVideoSuccessCallback successCallback;

    private UnityAdsManager(Context context){
    }

    /**
     * Only the first call's context reaches the constructor; later calls ignore their argument and
     * return the existing instance.
     */
    public static UnityAdsManager getInstance(Context context){
        if (adsManager==null){
            adsManager = new UnityAdsManager(context);
        }
        return adsManager;
    }

    /**
     * 初始化
     */
    public void initSdk(String gameId,String insertPlacementId,String videoPlacementId,String bannerPlacementId,FrameLayout bannerLayout){
        // Each call overwrites every stored value. interstitialPlacementId and
        // incentivizedPlacementId are not set here.
        this.insertPlacementId = insertPlacementId;
        this.videoPlacementId = videoPlacementId;
        this.bannerPlacementId = bannerPlacementId;
        this.bannerLayout = bannerLayout;
        this.gameId = gameId;
    }

    /**
     * Replaces any earlier callback, so only the most recent caller is kept.
     */
    public void showVideoAd(AdsManager.PayAdVideoSuccessCallback successCallback){
        this.successCallback = successCallback;
    }



    public void closeBannel(){
    }

    private void toast(String key,String error){
    }

    public void showBannelAd(){
    }

    public void showInsertAd() {
    }

}
