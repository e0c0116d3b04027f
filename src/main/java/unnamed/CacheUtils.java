package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Utility methods for interacting with cached data (images)
 */
public final class CacheUtils {

    private static final String KEY_SEPARATOR = "_";
    private static final String SIZE_SEPARATOR = "x";

    private CacheUtils() {
    }

    public static void removeWithPrefix(String prefix, BitmapCache cache) {
        List<String> keysToRemove = new ArrayList<String>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                keysToRemove.add(key);
            }
        }

        for (String key : keysToRemove) {
            cache.remove(key);
        }
    }

    public static String createImageKey(String path, ImageSize targetSize) {
        return new StringBuilder(path)
                .append(KEY_SEPARATOR).append(targetSize.getWidth())
                .append(SIZE_SEPARATOR).append(targetSize.getHeight())
                .toString();
    }

    public static List<Bitmap> getBitmapsWithPrefix(String prefix, BitmapCache cache) {
        List<Bitmap> list = new ArrayList<Bitmap>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                list.add(cache.get(key));
            }
        }
        return list;

    }

    public static Comparator<String> keyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String arg0, String arg1) {
                return arg0.substring(0, arg0.lastIndexOf("_"))
                        .compareTo(
                                arg1.substring(0,
                                        arg1.lastIndexOf("_")));
            }
        };
    }

    public static List<String> getKeysWithPrefix(String prefix,
                                                 BitmapCache cache) {
        List<String> list = new ArrayList<String>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                list.add(key);
            }
        }
        return list;
    }

}
