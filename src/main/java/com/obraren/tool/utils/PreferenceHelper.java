package com.obraren.tool.utils;

/**
 * 统计模块的布尔和整数存储
 */
public class PreferenceHelper {
    /**
     * Uses the shared boolean file, so a key here is the same entry as that key in SPUtils.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsUtils.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PrefsUtils.putBoolean(key, value);
    }

    /**
     * Uses the shared int file, which SpStore and PrefsHelper also use.
     */
    public static int getInt(String key, int defValue) {
        return PrefsUtils.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsUtils.putInt(key, value);
    }
}
