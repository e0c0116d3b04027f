package com.obraren.tool.utils;

/**
 * 调试、测试等开关，由应用启动时设置
 */
public class FeatureFlags {
    private static boolean debug;
    private static boolean testMode;
    private static boolean showNotification;

    public static void setDebug(boolean debug) {
        FeatureFlags.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Reads the same flag as isDebug.
     */
    public static boolean isDebugMode() {
        return debug;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * Returns the flag set by setShowNotification here, which is separate from AppInfo's field of
     * the same name.
     */
    public static boolean isEnabled() {
        return showNotification;
    }

    public static void setShowNotification(boolean show) {
        showNotification = show;
    }
}
