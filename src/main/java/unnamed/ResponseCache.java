package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 最近一次插件列表的答复
 */
public class ResponseCache {

    private static volatile ResponseCache instance;

    private final SharedPreferences preferences;

    private ResponseCache(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("plugin_response", Context.MODE_PRIVATE);
    }

    public static ResponseCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache(context);
                }
            }
        }
        return instance;
    }

    public void save(String response) {
        // apply writes to disk asynchronously, but a get right after already sees the new value.
        preferences.edit().putString("response", response).apply();
    }

    public String get() {
        // Null until something has been saved.
        return preferences.getString("response", null);
    }
}
