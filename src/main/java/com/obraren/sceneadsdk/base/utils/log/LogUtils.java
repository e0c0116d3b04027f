package com.obraren.sceneadsdk.base.utils.log;

import android.util.Log;

import com.obraren.tool.utils.FeatureFlags;

/**
 * 广告框架日志，调试模式下输出
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "SceneAdSdk";

    /**
     * Every log method checks this first, so nothing is logged while FeatureFlags.isDebug() is
     * false.
     */
    public static boolean isLogEnable() {
        return FeatureFlags.isDebug();
    }

    public static void logi(String tag, String msg) {
        if (isLogEnable()) {
            // String.valueOf turns a null message into "null" rather than passing null to Log.
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void logd(String tag, String msg) {
        if (isLogEnable()) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void logw(String tag, String msg) {
        if (isLogEnable()) {
            Log.w(tag(tag), String.valueOf(msg));
        }
    }

    public static void logv(String tag, String msg) {
        if (isLogEnable()) {
            Log.v(tag(tag), String.valueOf(msg));
        }
    }

    public static void loge(String tag, String msg) {
        if (isLogEnable()) {
            Log.e(tag(tag), String.valueOf(msg));
        }
    }

    public static void loge(String tag, Throwable throwable) {
        if (isLogEnable()) {
            Log.e(tag(tag), String.valueOf(throwable), throwable);
        }
    }

    private static String tag(String tag) {
        // A null or empty tag falls back to "SceneAdSdk".
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
