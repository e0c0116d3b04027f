/*
 * Wraps android.util.Log behind one process-wide switch that starts off, so nothing is written
 * until setEnabled(true). Null messages are dropped at every level. Overloads without a tag use a
 * shared default tag, which setTag replaces.
 */
package com.elravo.keeplivedemo.utils;

import android.util.Log;

public class LogUtil {
    private static boolean sIsDebug = false;
    private static String sTAG ="common_launch_log";

    public static void setEnabled(boolean bEnabled) {
        sIsDebug = bEnabled;
    }

    public static boolean isEnabled() {
        return sIsDebug;
    }

    public static void logError(String TAG, String msg) {
        if (!sIsDebug) {
            return;
        } else if (null == msg) {
            return;
        }

        Log.e(TAG, msg  );
    }

    public static void logError(String msg) {
        logError(sTAG, msg);
    }

    public static void logVerbose(String msg) {
        logVerbose(sTAG, msg);
    }


    public static void logDebug(String msg) {
        logDebug(sTAG, msg);
    }

    public static void logDebug(String TAG, String msg) {
        if (!sIsDebug) {
            return;
        } else if (null == msg) {
            return;
        }

        Log.d(TAG, msg);
    }


    /**
     * Affects only later calls to the single-argument overloads; calls that pass their own tag are
     * unchanged.
     */
    public static void setTag(String TAG) {
        sTAG = TAG;
    }

    public static void logVerbose(String TAG, String msg) {
        if (!sIsDebug) {
            return;
        } else if (null == msg) {
            return;
        }

        Log.v(TAG, msg);
    }

}
