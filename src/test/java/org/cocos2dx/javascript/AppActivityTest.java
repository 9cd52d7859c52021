/*
 * Robolectric tests of the game activity, the splash activity and the ad calls. Ad results arrive
 * as tasks on the main looper, and idle() runs them. scripts() turns each message logged under the
 * JavaScript bridge tag into a bare callback name, so a test can compare the order of callbacks
 * sent to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.gzcc.taolu.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // The greedy pattern removes everything up to the last "]." and every "()". For
            // example, "a[b].RewardStopCallback()" becomes "RewardStopCallback".
            scripts.add(item.msg.replaceAll(".*\\]\\.|\\(\\)", ""));
        }
        return scripts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensTheSplashOverTheGame() {
        // setup() runs create, start and resume, so onCreate has set the static activity and
        // started the splash by now.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(game, AppActivity.activity);
        // getNextStartedActivity returns the intent from the startActivity call in onCreate.
        assertEquals(SplashAdActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheLoadedAdAndFinishesOnDismissal() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.app_logo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.app_text).getVisibility());
        // Checked after setup, by which time the looper has run the posted load.
        assertEquals(3, ((ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildCount());
        assertFalse(splash.isFinishing());
        // The dismissal is posted 3000 ms after the show, so idling three seconds runs it, and
        // finish follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesOnceWhenNoAdComes() {
        final int[] finishes = {0};
        // A null container and an activity that only counts finish calls. No view is touched on
        // this path.
        ATSplashMy splash = new ATSplashMy(null, new Activity() {
            @Override
            public void finish() {
                finishes[0]++;
            }
        });
        splash.onNoAdError(new AdError("no fill"));
        splash.onAdDismiss(new ATAdInfo());
        // A no-fill followed by a dismissal must finish the activity once, not twice.
        assertEquals(1, finishes[0]);
    }

    @Test
    public void bannerShowsAtTheGamesRequest() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showBanner("banner", "bottom", "home");
        idle();
        // Index 1 is the second message under that tag; one entry is logged before the show
        // message.
        assertEquals("banner广告show:", ShadowLog.getLogsForTag("sdk banner").get(1).msg);
    }

    @Test
    public void fullScreenVideoCallsBackTheGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showFullScreenVideo("video", "fullscreen", "level_end");
        // Both shows are queued before idling. The first plays the loaded ad and spends it
        // (Success, Stop). The second finds no ad loaded (Fail).
        AppActivity.showFullScreenVideo("video", "fullscreen", "level_end");
        idle();
        // This third show succeeds, so a fresh load has completed by the time it runs.
        AppActivity.showFullScreenVideo("video", "fullscreen", "level_end");
        idle();
        assertEquals(List.of("FullScreenSuccessCallback", "FullScreenStopCallback", "FullScreenFailCallback",
                "FullScreenSuccessCallback", "FullScreenStopCallback"), scripts());
    }

    @Test
    public void rewardVideoCallsBackTheGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showRewardVideo("video", "reward", "revive");
        // Same trace as the full-screen test: play and spend the ad, fail on the second show, then
        // succeed after a reload.
        AppActivity.showRewardVideo("video", "reward", "revive");
        idle();
        AppActivity.showRewardVideo("video", "reward", "revive");
        idle();
        assertEquals(List.of("RewardSuccessCallback", "RewardStopCallback", "RewardFailCallback",
                "RewardSuccessCallback", "RewardStopCallback"), scripts());
    }
}
