package com.anythink.splashad.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the ad SDK's splash ad. No ad network here: a load always succeeds, the ad is a
 * plain solid view, and it is dismissed after a short countdown. Results reach the main thread.
 */
public class ATSplashAd {
    private static final String TAG = "ATSplashAd";
    private static final long COUNTDOWN_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;

    public ATSplashAd(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        handler.post(new Runnable() {
            public void run() {
                Log.i(TAG, "splash ad loaded");
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad in the container. */
    public void a(Activity activity, ViewGroup container) {
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(255, 152, 0));
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Log.i(TAG, "splash ad shown");
        listener.onAdShow(new ATAdInfo());
        handler.postDelayed(new Runnable() {
            public void run() {
                Log.i(TAG, "splash ad dismissed");
                listener.onAdDismiss(new ATAdInfo());
            }
        }, COUNTDOWN_MS);
    }
}
