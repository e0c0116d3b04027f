package com.obraren.tool.utils;

import android.util.Log;

/**
 * 工具库日志
 */
public class AppInfo {
    private static final String TAG = "ToolLog";
    private static final AppInfo instance = new AppInfo();
    private static boolean showNotification;

    public static AppInfo getInstance() {
        return instance;
    }

    public static void setShowNotification(boolean show) {
        showNotification = show;
    }

    public static void log(String tag, String msg) {
        // A null tag falls back to ToolLog, and String.valueOf logs a null message as the text
        // "null".
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        logError(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    /**
     * Same as log(tag, msg): info level, with a null tag becoming ToolLog.
     */
    public static void logInfo(String tag, String msg) {
        log(tag, msg);
    }
}
