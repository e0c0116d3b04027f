package com.obraren.tool.utils;

/**
 * 整数存储
 */
public class SpStore {
    public static int getInt(String key, int defValue) {
        // Reads the shared int file, so the same key gives the same value as PreferenceHelper and
        // PrefsHelper.
        return PrefsUtils.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsUtils.putInt(key, value);
    }
}
