/*
 * Handles splash ad callbacks for the splash screen. When an ad loads, it hides the logo and text
 * views and calls a() on the ad with the stored activity and container. When no ad is available,
 * or the ad is dismissed, it finishes the activity once. SetSplashAd must run before onAdLoaded
 * fires, because that callback uses splashAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.gzcc.taolu.R;

public class ATSplashMy implements ATSplashAdListener {

    private String TAG = "";
    private FrameLayout container;
    private Activity activity;
    private ATSplashAd splashAd;

    /**
     * Set by the first jumpToMainActivity call so that later calls do nothing.
     */
    boolean hasHandleJump = false;
    public ATSplashMy(FrameLayout container,Activity activity)
    {
        this.container = container;
        this.activity = activity;
    }

    public void SetSplashAd(ATSplashAd splashAd)
    {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "" );

        // Looks up the views through the static SplashAdActivity.activity rather than the activity
        // field, so that activity must be set.
        SplashAdActivity.activity.findViewById(R.id.app_logo).setVisibility(View.GONE);
        SplashAdActivity.activity.findViewById(R.id.app_text).setVisibility(View.GONE);
        splashAd.a(activity,container);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "" + adError.f() );
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );

    }

    @Override
    public void onAdClick(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );

    }

    @Override
    public void onAdDismiss(ATAdInfo aTAdInfo) {
        Log.i(TAG, "" );
        jumpToMainActivity();

    }

    public void jumpToMainActivity() {
        Log.i(TAG, "开屏广告jumpToMainActivity:");
        // onNoAdError and onAdDismiss can both lead here; the flag keeps finish() from running
        // twice.
        if (hasHandleJump) {
            return;
        }
        hasHandleJump = true;
        // Only finishes the stored activity; what screen appears next is decided outside this
        // class.
        activity.finish();
    }
}
