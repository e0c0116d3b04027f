package com.obraren.tool.utils;

/**
 * 布尔值存储
 */
public class SPUtils {
    public static void setSpBoolean(String key, boolean value) {
        // Writes to the shared boolean file, the same one PreferenceHelper reads.
        PrefsUtils.putBoolean(key, value);
    }
}
