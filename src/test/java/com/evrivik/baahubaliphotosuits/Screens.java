package com.evrivik.baahubaliphotosuits;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
