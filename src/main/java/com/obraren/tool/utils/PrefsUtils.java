package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.tool.bucket.ToolManager;

/**
 * 工具库持久化存储；每种类型单独一个文件，同名的int和boolean互不覆盖
 */
public class PrefsUtils {
    /**
     * Prefix of the file name; the type suffix completes it, e.g. tool_prefs_int,
     * tool_prefs_boolean, tool_prefs_long.
     */
    private static final String NAME = "tool_prefs_";

    private static SharedPreferences prefs(String type) {
        // Looked up on every call. If ToolManager.getApplication() returns null, this throws
        // NullPointerException.
        return ToolManager.getApplication().getSharedPreferences(NAME + type, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        // An int and a boolean stored under the same key sit in different files, so getInt never
        // sees the boolean and does not throw ClassCastException.
        return prefs("int").getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk later, so a read right after sees the
        // new value, but a killed process may lose it.
        prefs("int").edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs("boolean").getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs("boolean").edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs("long").getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs("long").edit().putLong(key, value).apply();
    }
}
