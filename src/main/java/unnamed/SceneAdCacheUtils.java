/*
 * Keeps a cached value, the time it was cached and a cache count in one shared-preferences store,
 * along with helpers for file checks, blank strings, the app context and url cache keys. Every
 * accessor opens the same store and reads or writes a fixed key, so the getters and putters for
 * each item must stay paired on those keys. resetCountIfNotToday compares the stored time with now
 * and zeroes the count on a new day, while incrementCount raises it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ModuleServices;
import com.obraren.sceneadsdk.base.utils.TimeUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.File;

/**
 * 缓存工具
 */
public final class SceneAdCacheUtils {
    /**
     * 当缓存时间不是今天的时候，重置缓存次数
     */
    static void resetCountIfNotToday(Context context) {
        long time = getCachedTime(context);
        // A missing or non-positive stored time is treated as now, so the count is kept rather
        // than reset.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        // When the stored time falls on a different day from now, the count drops to 0.
        if (!TimeUtils.isSameDay(time, System.currentTimeMillis())) {
            putCachedCount(context, 0);
        }
    }

    /**
     * 获取缓存信息
     */
    public static String getCachedValue(Context context) {
        return new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw=="))
                .getString(StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValBdV1RW"));
    }

    /**
     * 存储缓存信息
     */
    static void putCachedValue(Context context, String value) {
        new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw==")).putString(
                StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValBdV1RW"), value);
    }

    /**
     * 存储当前缓存时间戳
     */
    static void putCachedTime(Context context, long time) {
        new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw==")).putLong(
                StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValpFREFsUVhARVRVXGlHWlVT"), time);
    }

    /**
     * 存储当前缓存次数
     */
    private static void putCachedCount(Context context, int count) {
        new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw==")).putInt(
                StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValpfRUdsVkNe"), count);
    }

    /**
     * 判断文件是否可用
     */
    static boolean isValidFile(String filePath) {
        // Null, empty and whitespace-only paths are rejected without touching the file system.
        if (filePath == null || filePath.trim().equals("")) {
            return false;
        } else {
            File newPath = new File(filePath);
            // A path that does not exist, or that names something other than a regular file such
            // as a directory, gives false.
            if (!newPath.exists() || !newPath.isFile()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 更新缓存次数
     */
    static void incrementCount(Context context) {
        int cachedCount = getCachedCount(context);
        // A stored 0 becomes 1 and a 5 becomes 6, while a negative value restarts at 1; a count at
        // Integer.MAX_VALUE wraps negative and the next call restarts it at 1.
        if (cachedCount >= 0) {
            cachedCount++;
        } else {
            cachedCount = 1;
        }

        putCachedCount(context, cachedCount);
    }

    /**
     * 判断字符串是否为空
     */
    static boolean isBlank(@Nullable String str) {
        // trim strips leading and trailing characters up to space, so a string of only spaces
        // counts as blank.
        return str == null || str.length() == 0 || str.trim().length() == 0;
    }

    /**
     * get the application context
     *
     * @return the app context
     */
    public static Context getAppContext() {
        Context context = ModuleServices.getService(IModuleSceneAdService.class)
                .getApplicationContext();
        return context;
    }

    /**
     * Builds a cache key for the url: the encoded url plus the suffix found after its last separator.
     *
     * @param url the url
     * @return the cache key, or an empty string
     */
    static String buildCacheKey(String url) {
        // A null or empty url gives an empty key.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // only the part before the separator is searched for a suffix; the whole url is encoded
            String path = url;
            if (url.contains(StringCipher.decrypt("Dg=="))) {
                // split treats its argument as a regular expression; the length check keeps path
                // unchanged if no parts come back.
                String[] splitUrls = url.split(StringCipher.decrypt("bQo="));
                if (splitUrls.length > 0) {
                    path = splitUrls[0];
                }
            }

            String key;
            // The key starts at the last occurrence of the marker, or is the whole path when there
            // is none.
            int dotIndex = path.lastIndexOf(StringCipher.decrypt("Hg=="));
            if (dotIndex != -1) {
                key = path.substring(dotIndex);
            } else {
                key = path;
            }
            String[] keys = key.split(StringCipher.decrypt("bRs="));
            String fileSuffix = "";
            // With parts a, b, c, the suffix is the decoded joiner plus c. Both branches encode
            // the full url, so urls that differ only after the separator still get different keys.
            if (keys.length > 1) {
                key = EncodeUtils.encode(url);
                fileSuffix = StringCipher.decrypt("Hw==") + keys[keys.length - 1];
            } else {
                key = EncodeUtils.encode(url);
            }
            return key + fileSuffix;
        } catch (Exception e) {
            // Any exception is logged and ends in the empty key, the same result as an empty url.
            LogUtils.loge(SceneAdCacheUtils.class.getSimpleName(), e);
        }
        return "";
    }

    /**
     * 获取当前缓存次数
     */
    static int getCachedCount(Context context) {
        return new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw==")).getInt(
                StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValpfRUdsVkNe"));
    }

    /**
     * 获取当前缓存时间
     */
    static long getCachedTime(Context context) {
        long time = new SharedPrefsStore(context, StringCipher.decrypt("QlZcXlNAV1NZR1lQSw==")).getLong(
                StringCipher.decrypt("WlBAb0dGWkxpUkFFZlRZRF1UWVJValpFREFsUVhARVRVXGlHWlVT"));
        // A negative stored time is returned as 0, which resetCountIfNotToday treats as now.
        return time > 0 ? time : 0;
    }
}
