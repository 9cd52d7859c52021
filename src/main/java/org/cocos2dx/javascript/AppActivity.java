/*
 * Hosts the game and its ads. onCreate builds three ads, each bound to a listener object built
 * with it, and keeps them all in static fields: a banner docked along the bottom, a full-screen
 * video and a reward video. It then starts the splash activity over the game. The game's
 * JavaScript calls the three static show methods; each one hands the ad type, position type and
 * position to the matching listener, then runs the show on the UI thread. The show methods read
 * the fields that onCreate sets, so onCreate must run first.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Pixels, since LayoutParams sizes are given in pixels.
     */
    private static final int BANNER_HEIGHT = 150;
    public static AppActivity activity = null;
    private static ATBannerView mBannerView = null;
    private static ATBannerMy mBannerListener = null;
    private static ATInterstitial mInterstitialAd = null;
    private static ATInterstitialMy mInterstitialListener = null;
    private static ATRewardVideoAd mRewardVideoAd = null;
    private static ATRewardVideoMy mRewardVideoListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        mBannerView = new ATBannerView(this);
        mBannerListener = new ATBannerMy(mBannerView);
        mBannerView.setBannerAdListener(mBannerListener);
        // Added over the content already set, spanning the full width at the bottom edge.
        addContentView(mBannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BANNER_HEIGHT, Gravity.BOTTOM));

        mInterstitialAd = new ATInterstitial();
        mInterstitialListener = new ATInterstitialMy(mInterstitialAd, this);
        mInterstitialAd.setAdListener(mInterstitialListener);

        mRewardVideoAd = new ATRewardVideoAd();
        mRewardVideoListener = new ATRewardVideoMy(mRewardVideoAd, this);
        mRewardVideoAd.setAdListener(mRewardVideoListener);

        // Started only after all three ads and their listeners exist, so the splash opens over a
        // game whose ads are ready to be called.
        startActivity(new Intent(this, SplashAdActivity.class));
    }

    // Called by the game's JavaScript.
    public static void showBanner(String ad_type, String ad_position_type, String ad_position) {
        // The info goes to the listener on the calling thread before the show is posted, so it is
        // in place before any event of this show.
        mBannerListener.SetAdInfo(ad_type, ad_position_type, ad_position, null);
        // The caller may be off the UI thread; runOnUiThread runs the task at once if already on
        // it, and otherwise posts it there.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                mBannerView.a();
            }
        });
    }

    public static void showFullScreenVideo(String ad_type, String ad_position_type, String ad_position) {
        mInterstitialListener.SetAdInfo(ad_type, ad_position_type, ad_position, null);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                mInterstitialAd.show(activity);
            }
        });
    }

    public static void showRewardVideo(String ad_type, String ad_position_type, String ad_position) {
        mRewardVideoListener.SetAdInfo(ad_type, ad_position_type, ad_position, null);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                mRewardVideoAd.show(activity);
            }
        });
    }
}
