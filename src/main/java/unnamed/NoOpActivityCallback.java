package unnamed;

import android.app.Activity;

/**
 * No-op {@link ActivityShower} implementation.
 */
public class NoOpActivityCallback implements ActivityShower {
    @Override
    public void show(Activity activity) {
        // Intentionally empty.
    }
}
