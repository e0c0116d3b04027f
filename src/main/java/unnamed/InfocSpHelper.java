/*
 * Wraps one static SharedPreferences file, named from the package name plus a fixed suffix, for
 * storing and reading long values. init must run first with a non-null context. Until then putLong
 * drops its writes, and getLong logs a warning and returns -1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class InfocSpHelper {

    private static SharedPreferences preferences;

    public static void putLong(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (preferences == null) {
            Logger2.warn("\u64cd\u4f5c\u5f02\u5e38\uff1aSPUtils  mShardPreferences == null");
            return;
        }
        // commit writes synchronously on the calling thread.
        preferences.edit().putLong(key, value).commit();
    }

    public static long getLong(String key) {
        if (TextUtils.isEmpty(key)) {
            // An empty or null key gives 0, the same result as a missing key. Only the
            // uninitialised case returns -1.
            return 0;
        }
        if (preferences == null) {
            Logger2.warn(
                    "\u64cd\u4f5c\u5f02\u5e38\uff1aSPUtils.getLongValue  mShardPreferences == null");
            return -1L;
        }
        return preferences.getLong(key, 0);
    }

    public static void init(Context context) {
        if (context == null) {
            Logger2.warn("init error \uff0ccontext is null");
            return;
        }
        preferences = context.getSharedPreferences(
                context.getPackageName() + "_infoc_config_pref",
                Context.MODE_PRIVATE);
    }
}
