package com.quavafen.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper doing the host's part: it opens the manifest's launcher and each activity the app starts.
 */
public final class Host {
    private Host() {
    }

    /**
     * setup() takes the launcher through create, start and resume, as the system would.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /**
     * Opens the next activity of the app that the app asked for, or returns null when it asked for none.
     * Requests the system answers (such as a runtime-permission request, which names no component) are passed over.
     */
    public static ActivityController<? extends Activity> next() throws ClassNotFoundException {
        Intent intent;
        do {
            // Each call removes the intent from the queue, so an intent passed over here is gone
            // for later calls too.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : open(intent);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // Built from the intent's own component, so the activity gets the app's intent and extras.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Runs the main looper until the condition holds (background work is real), at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            // Real background threads need wall-clock time. Idling afterwards runs whatever they
            // posted to the main looper.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return true;
    }

    public static void idleFor(Duration duration) {
        // Advances the main looper's clock, running the delayed messages due in that time. It does
        // not wait for background threads.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
