package unnamed;

import android.util.Log;

/**
 * 上报入口日志；debug 打开时输出过程日志
 */
public class Logger2 {
    private static final String TAG = "infoc_sdk";

    public static boolean debug;

    public static void info(String msg) {
        // Info and debug output both depend on the debug flag. Warn and error are always logged.
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
