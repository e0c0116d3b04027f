package unnamed;

import android.util.Log;

/**
 * UROI 统计的日志：error 总是输出，info 只在调试时输出；Console 总是输出
 */
public final class StatsLog {
    private static final String TAG = "UROIStats";

    public static void error(String module, String method, String msg, Throwable t) {
        Log.e(TAG, module + "." + method + ": " + msg, t);
    }

    public static void info(String module, String method, String msg) {
        // Info output is shown only while DebugConfig.debug is set.
        if (DebugConfig.debug) {
            Log.i(TAG, module + "." + method + ": " + msg);
        }
    }

    public static final class Console {
        public static void error(String module, String method, String msg, Throwable t) {
            // Same output as StatsLog.error.
            StatsLog.error(module, method, msg, t);
        }

        public static void info(String module, String method, String msg, String value, String end) {
            // Ignores the debug flag. The parts are joined with no separator, e.g. "a=", "1", ";"
            // gives "a=1;".
            Log.i(TAG, module + "." + method + ": " + msg + value + end);
        }
    }
}
