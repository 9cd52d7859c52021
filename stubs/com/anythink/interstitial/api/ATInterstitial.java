package com.anythink.interstitial.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's full-screen video. No ad network here: a load always succeeds and a
 * show plays nothing but sends the events of a video watched to its end. A shown ad is spent
 * until it loads again. Results reach the main thread.
 */
public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATInterstitialListener listener;
    private boolean loaded;

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        handler.post(new Runnable() {
            public void run() {
                loaded = true;
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(new Runnable() {
            public void run() {
                if (!loaded) {
                    listener.onInterstitialAdVideoError(new AdError("no full-screen video loaded"));
                    return;
                }
                loaded = false;
                ATAdInfo info = new ATAdInfo();
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdVideoStart(info);
                listener.onInterstitialAdVideoEnd(info);
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
