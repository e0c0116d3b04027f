// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its prefs (an obfuscated name kept as the code
// names it), one SharedPreferences file.
package com.cmcm.cmgame.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class u51e {

    static SharedPreferences prefs() {
        return u2cd4.ⲅ().getSharedPreferences("cmgamesdk", Context.MODE_PRIVATE);
    }

    public static void ⲅ(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String ὃ(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void ᜣ(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long Ꮢ(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void ᝂ(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
