/*
 * Test helpers that start MainActivity through Robolectric and bring it to a given screen by
 * presetting preferences and clicking. The last controller started is kept in a static field so
 * that tests can recreate it. Every click and back press idles the main looper so fragment
 * transactions settle before assertions run.
 */
package org.sysaren.statewi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user would and steps through its screens. */
final class Screens {
    /**
     * The app's preferences file; flags written here before start are read by the activity when it
     * launches.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Seksje2", 0);
    }

    /**
     * Static, so it is shared between tests, and each start overwrites it.
     */
    static ActivityController<MainActivity> controller;

    static MainActivity start(final Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(0);
        return controller.get();
    }

    static MainActivity start() {
        return start(null);
    }

    // Past the intro, on the chooser.
    static MainActivity chooser(final Intent intent) {
        // Setting this flag to false skips the intro; the intro writes the same false value once
        // it has been shown.
        prefs().edit().putBoolean("S3423i2", false).apply();
        return start(intent);
    }

    static MainActivity chooser() {
        return chooser(null);
    }

    // On the menu with the policy accepted.
    static MainActivity menu() {
        // Marks the privacy policy as accepted, so the menu opens without showing the dialog.
        prefs().edit().putBoolean("1", true).apply();
        var activity = chooser();
        click(activity, R.id.to_dialog);
        return activity;
    }

    static void idle(final long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(final MainActivity activity, final int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    static void back(final MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
    }

    /**
     * The fragment that now fills the container is the current screen.
     */
    static Fragment screen(final MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
