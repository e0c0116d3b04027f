package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认 SharedPreferences 的静态读写
 */
public class SharedPrefs {
    private static SharedPreferences prefs(Context context) {
        // Uses the same file name as the platform's default preferences, so values are shared with
        // PreferenceManager.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply saves asynchronously; getInt sees the new value at once.
        prefs(context).edit().putInt(key, value).apply();
    }
}
