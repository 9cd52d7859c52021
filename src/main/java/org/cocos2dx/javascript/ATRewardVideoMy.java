/*
 * Passes rewarded video events to the game's JavaScript layer through window["NativeAdVideo"]. As
 * in the interstitial handler, the ad and the activity live in static fields shared by all
 * instances, and the constructor calls a() on the ad immediately. A play failure, a close and a
 * reward each queue a script callback on the GL thread. Load success, load failure, play start,
 * play end and clicks are only logged.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ATRewardVideoMy implements ATRewardVideoListener {
    /**
     * Static, so the last constructed instance decides which ad the close handler calls a() on.
     */
    private static ATRewardVideoAd mRewardVideoAd = null;
    private String TAG = "";
    private static Activity activity = null;
    private String ad_position_type = "";
    private String ad_type = "";
    private String ad_position = "";
    private HashMap otherParams = null;

    public ATRewardVideoMy(ATRewardVideoAd mRewardVideoAd , Activity activity) {
        this.mRewardVideoAd = mRewardVideoAd;
        this.activity = activity;
        this.mRewardVideoAd.a();
    }
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i(TAG, "激励广告Load成功:");

    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i(TAG, "" + adError.f() );

    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
        Log.i(TAG, ""+adError.f() );

        // Queued on the GL thread because the script engine must run there.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdVideo\"].RewardFailCallback()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {

        // Calls a() on the shared ad before the script hears about the close.
        mRewardVideoAd.a();
        Log.i(TAG, "" );

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdVideo\"].RewardStopCallback()");
            }
        });
    }

    /**
     * Success is reported apart from close, so one viewing can send the script both
     * RewardSuccessCallback and RewardStopCallback, in the order these methods are called.
     */
    @Override
    public void onReward(ATAdInfo aTAdInfo) {
        Log.i(TAG, ""  );
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"NativeAdVideo\"].RewardSuccessCallback()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
    }

    public void SetAdInfo(String ad_type,String ad_position_type,String ad_position,HashMap otherParams)
    {
        this.ad_type = ad_type;
        this.ad_position_type = ad_position_type;
        this.ad_position = ad_position;
        this.otherParams = otherParams;
    }
}
