package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the ad SDK's banner view. No ad network here: a load always succeeds and the
 * banner shows as a plain solid bar. Results reach the main thread.
 */
public class ATBannerView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /** Loads the banner and shows it. */
    public void a() {
        handler.post(new Runnable() {
            public void run() {
                listener.onBannerLoaded();
                setBackgroundColor(Color.rgb(63, 81, 181));
                listener.onBannerShow(new ATAdInfo());
            }
        });
    }
}
