// Stand-in for Tencent MMKV (the real one loads a native library): each store id is kept in
// SharedPreferences of the same name; only the members the app calls. As in MMKV, a key holds one
// value of any type, and reading it as another type gives the default instead of failing. As in
// MMKV, an empty key is refused: nothing is written under it and reading it gives the default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context context;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Unlike MMKV, the loader is never called and no context is set, so mmkvWithID keeps throwing
     * until initialize(Context) has run.
     */
    public static String initialize(String rootDir, LibLoader loader) {
        return rootDir;
    }

    /**
     * The mode is ignored, so MULTI_PROCESS_MODE gives no sharing across processes as it does in
     * MMKV.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = stores.get(mmapID);
        if (kv == null) {
            kv = new MMKV(context.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
            stores.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        if (isEmpty(key)) return false;
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        if (isEmpty(key)) return false;
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        if (isEmpty(key)) return false;
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public long decodeLong(String key) {
        return get(key, Long.class, 0L);
    }

    public String getString(String key, String defValue) {
        return get(key, String.class, defValue);
    }

    public int getInt(String key, int defValue) {
        return get(key, Integer.class, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return get(key, Boolean.class, defValue);
    }

    private static boolean isEmpty(String key) {
        return key == null || key.isEmpty();
    }

    private <T> T get(String key, Class<T> type, T defValue) {
        Object value = isEmpty(key) ? null : prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public MMKV putString(String key, String value) {
        if (isEmpty(key)) return this;
        prefs.edit().putString(key, value).apply();
        return this;
    }

    public MMKV putInt(String key, int value) {
        if (isEmpty(key)) return this;
        prefs.edit().putInt(key, value).apply();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        if (isEmpty(key)) return this;
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }
}
