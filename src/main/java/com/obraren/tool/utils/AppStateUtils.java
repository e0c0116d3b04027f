package com.obraren.tool.utils;

/**
 * 应用前后台状态
 */
public class AppStateUtils {
    /**
     * Volatile, so a value set on any thread is seen by readers on other threads.
     */
    private static volatile boolean foreground;

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
    }
}
