package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's reward video. No ad network here: a load always succeeds and a show
 * plays nothing but sends the events of a video watched to its end and rewarded. A shown ad is
 * spent until it loads again. Results reach the main thread.
 */
public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean loaded;

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        handler.post(new Runnable() {
            public void run() {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(new Runnable() {
            public void run() {
                ATAdInfo info = new ATAdInfo();
                if (!loaded) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("no reward video loaded"), info);
                    return;
                }
                loaded = false;
                listener.onRewardedVideoAdPlayStart(info);
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
