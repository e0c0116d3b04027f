package com.obraren.tool.utils;

/**
 * 长整型键值存储
 */
public class KeyValueUtils {
    public static long getLong(String key) {
        // A key never stored reads as 0. This uses the same long file as PrefsHelper, so one key
        // means one value in both.
        return PrefsUtils.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        PrefsUtils.putLong(key, value);
    }
}
