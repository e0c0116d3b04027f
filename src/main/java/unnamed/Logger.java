package unnamed;

import android.util.Log;

/**
 * 上报模块日志；debugEnabled 打开时输出调试日志，未初始化时编码直接抛出
 */
public class Logger {
    private static final String TAG = "infoc";

    public static boolean debugEnabled;

    public Logger() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        // Debug output appears only when debugEnabled is set. Info, warn and exceptions are always
        // logged.
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
