/*
 * Passes interstitial ad events to the game's JavaScript layer. The constructor stores the ad and
 * the activity in static fields, so every instance shares them and the most recently constructed
 * instance's values win; it also calls a() on the ad right away. The show, close and video-error
 * events each queue a call to a function on window["NativeAdFullScreenVideo"]. Load failure, click
 * and video start or end only log, with an empty tag.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ATInterstitialMy implements ATInterstitialListener {

    private String TAG = "";
    /**
     * Static, so it is shared by every instance, although it is assigned through the constructor.
     */
    private static ATInterstitial mInterstitialAd = null;
    private static Activity activity = null;
    private String ad_position_type = "";
    private String ad_type = "";
    private String ad_position = "";
    private HashMap otherParams = null;

    public ATInterstitialMy(ATInterstitial mInterstitialAd , Activity activity) {
        this.mInterstitialAd = mInterstitialAd;
        this.activity = activity;
        // Reads the static field that was just assigned.
        this.mInterstitialAd.a();
    }
    @Override
    public void onInterstitialAdLoaded() {
        Log.i(TAG, "插屏广告Load成功:" );
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.i(TAG, ""+adError.f() );

    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
        // The script call is queued on the GL thread because the Cocos JavaScript context must be
        // evaluated on that thread, not on the thread that delivers the callback.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdFullScreenVideo\"].FullScreenSuccessCallback()");
            }
        });
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        // Calls a() on the shared static ad before notifying the script, so it acts on the ad from
        // the latest constructor call, which may not be the one that closed.
        mInterstitialAd.a();
        Log.i(TAG, "" );
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdFullScreenVideo\"].FullScreenStopCallback()");
            }
        });
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.e(TAG, ""+adError.f() );

        // Only this failure path reaches the script; a load failure, handled above, just logs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdFullScreenVideo\"].FullScreenFailCallback()");
            }
        });
    }

    public void SetAdInfo(String ad_type,String ad_position_type,String ad_position,HashMap otherParams)
    {
        this.ad_type = ad_type;
        this.ad_position_type = ad_position_type;
        this.ad_position = ad_position;
        this.otherParams = otherParams;
    }
}
