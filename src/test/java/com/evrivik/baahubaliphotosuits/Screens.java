package com.evrivik.baahubaliphotosuits;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Walks the app as a user does: taps a view and opens the screen that the tap started. */
final class Screens {
    private Screens() {
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next();
    }

    static <T extends Activity> T open(Class<T> screen, Intent started) {
        assertNotNull("nothing was started", started);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static HomePageSuits home() {
        return Robolectric.buildActivity(HomePageSuits.class).setup().get();
    }

    static Second picker() {
        return open(Second.class, tap(home(), R.id.next_pg_id));
    }

    static Wallpaper photoSource(int thumbnail) {
        return open(Wallpaper.class, tap(picker(), thumbnail));
    }

    /** Runs the main looper until done holds, for what the app's own threads post, at most for maxMillis. */
    static void waitFor(BooleanSupplier done, int maxMillis) throws InterruptedException {
        for (int waited = 0; waited < maxMillis && !done.getAsBoolean(); waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
