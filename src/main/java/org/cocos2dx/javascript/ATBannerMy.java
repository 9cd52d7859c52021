/*
 * Receives lifecycle callbacks for the banner ad held in mBannerView and writes each event to the
 * log under the "sdk banner" tag. The failure callbacks include adError.f() in the message. The
 * close callback posts its log line to the UI thread through AppActivity.activity, so that
 * activity must be set when a banner closes. SetAdInfo replaces the placement fields.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;

public class ATBannerMy implements ATBannerListener {
    private ATBannerView mBannerView = null;
    private String TAG = "sdk banner";
    private String ad_position_type="";
    private String ad_type="";
    private String ad_position="";
    private HashMap otherParams = null;

    public ATBannerMy(ATBannerView mBannerView)
    {
        this.mBannerView = mBannerView;

    }
    @Override
    public void onBannerLoaded() {
        Log.i(TAG, "");

    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.e(TAG, "banner广告 onBannerFailed:"+adError.f());
    }

    @Override
    public void onBannerClicked(ATAdInfo aTAdInfo) {
        Log.i(TAG, "banner广告clicked:");
    }

    @Override
    public void onBannerShow(ATAdInfo aTAdInfo) {
        Log.i(TAG, "banner广告show:");
    }

    @Override
    public void onBannerClose(ATAdInfo aTAdInfo) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i(TAG, "banner广告close:");
            }
        });
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
            Log.i(TAG, "banner广告refresh:");
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.e(TAG, "banner广告 onBannerAutoRefreshFail:"+adError.f());

    }

    /**
     * Overwrites all four fields in one call with whatever values are passed, including a null
     * otherParams.
     */
    public void SetAdInfo(String ad_type,String ad_position_type,String ad_position,HashMap otherParams)
    {
        this.ad_type = ad_type;
        this.ad_position_type = ad_position_type;
        this.ad_position = ad_position;
        this.otherParams = otherParams;
    }
}
