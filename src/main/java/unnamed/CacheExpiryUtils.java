package unnamed;

import com.obraren.tool.utils.KeyValueUtils;

public class CacheExpiryUtils {
    // Two days.
    private static final long EXPIRY_MILLIS = 2 * 24 * 60 * 60 * 1000L;

    public static void saveTimestamp(String key) {
        KeyValueUtils.putLong(key, System.currentTimeMillis());
    }

    public static long getTimestamp(String key) {
        return KeyValueUtils.getLong(key);
    }

    public static boolean isExpired(String key) {
        return (System.currentTimeMillis() - getTimestamp(key)) > EXPIRY_MILLIS;
    }
}
