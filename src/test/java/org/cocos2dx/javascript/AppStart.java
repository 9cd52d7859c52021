package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric, the host here, launches the app as Android's launcher would, opens the
 * activity that it starts and runs the main looper until the splash has ended; then the game
 * calls its ads as its JavaScript would. Run with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Builds the activity the intent names, by class name, through its full lifecycle. A missing
     * class throws ClassNotFoundException, and a class that is not an Activity throws
     * ClassCastException.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // Log output goes to the console so the run's ad events can be seen.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest. Without one this is null and open throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity game = open(launch);
        Activity splash = open(shadowOf(game).getNextStartedActivity());
        // Steps of 500 ms. With the 3000 ms splash countdown, this takes about six steps. It never
        // ends if the splash never finishes.
        while (!splash.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        System.out.println("splash finished; the game shows");

        AppActivity.showBanner("banner", "bottom", "home");
        AppActivity.showFullScreenVideo("video", "fullscreen", "level_end");
        AppActivity.showRewardVideo("video", "reward", "revive");
        // Runs the posted shows and delivers their results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
