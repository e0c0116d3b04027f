package com.obraren.tool.utils;

/**
 * 关键行为的长整数和整数存储；没有存过的长整数为 0
 */
public class PrefsHelper {
    public static long getLong(String key) {
        return PrefsUtils.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        PrefsUtils.putLong(key, value);
    }

    /**
     * Uses the same int file as PreferenceHelper and SpStore.
     */
    public static int getInt(String key, int defValue) {
        return PrefsUtils.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsUtils.putInt(key, value);
    }
}
