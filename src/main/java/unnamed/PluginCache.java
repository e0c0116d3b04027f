package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * 下载过的插件文件及其 MD5
 */
public class PluginCache {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile PluginCache instance;

    private final SharedPreferences preferences;

    private PluginCache(Context context) {
        // The application context is used, so the singleton does not hold an activity.
        preferences = context.getApplicationContext().getSharedPreferences("plugin_cache", Context.MODE_PRIVATE);
    }

    public static PluginCache getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginCache.class) {
                if (instance == null) {
                    instance = new PluginCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by bare file name; remove looks up file.getName(), so the same name must be used here.
     */
    public void save(String fileName, String md5) {
        preferences.edit().putString(fileName, md5).apply();
    }

    public String getMd5(String fileName) {
        // Returns null for a file that was never saved.
        return preferences.getString(fileName, null);
    }

    /**
     * 删除插件文件和它的记录
     */
    public void remove(File file) {
        // The record is dropped before the file is deleted, so a file that survives has no MD5 on
        // record.
        preferences.edit().remove(file.getName()).apply();
        file.delete();
    }
}
