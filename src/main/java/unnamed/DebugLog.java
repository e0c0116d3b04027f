package unnamed;

import android.util.Log;

public final class DebugLog {

    private static boolean enabled;

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void enable() {
        enabled = true;
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
