/*
 * Shows the splash layout and starts a splash ad in that layout's container. The listener gets the
 * container and this activity, and it is given the ad before a() is called on it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.gzcc.taolu.R;

public class SplashAdActivity extends Activity {
    public static Activity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.splash_ad_show);

        ATSplashMy listener = new ATSplashMy((FrameLayout) findViewById(R.id.splash_ad_container), this);
        ATSplashAd splashAd = new ATSplashAd(listener);
        listener.SetSplashAd(splashAd);
        splashAd.a();
    }
}
