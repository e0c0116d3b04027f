/*
 * Keeps bitmaps in the superclass cache and also tracks them in an access-ordered map, so the
 * least recently used entry can be handed back as the oldest bitmap. Bitmaps are sized as row
 * bytes times height, and createReference wraps them in weak references, while the map here holds
 * strong ones. get, put, remove and clear update both stores.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends BitmapMemoryCache {
    private static final float LOAD_FACTOR = 1.1F;
    private static final int INITIAL_CAPACITY = 10;

    /**
     * accessOrder true moves an entry to the end on each get or put, so iteration starts at the
     * least recently used key.
     */
    private final Map<String, Bitmap> bitmapsByKey = Collections.synchronizedMap(new LinkedHashMap<>(10, LOAD_FACTOR, true));

    public BitmapLruCache(int sizeLimit) {
        super(sizeLimit);
    }

    @Override
    public void clear() {
        this.bitmapsByKey.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // Result discarded; the lookup only refreshes this key's access order.
        this.bitmapsByKey.get(key);
        return super.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        this.bitmapsByKey.remove(key);
        return super.remove(key);
    }

    @Override
    protected Bitmap getOldestBitmap() {
        // Iterating a synchronized map needs a lock on the map itself, or another thread could
        // change it mid-iteration.
        synchronized (this.bitmapsByKey) {
            Iterator<Map.Entry<String, Bitmap>> iterator = this.bitmapsByKey.entrySet().iterator();
            if (!iterator.hasNext()) {
                return null;
            }
            Bitmap value = iterator.next().getValue();
            // Drops the entry from this map only; an empty map returns null above.
            iterator.remove();
            return value;
        }
    }

    @Override
    protected int getBitmapSize(Bitmap value) {
        // Bytes of pixel data: 400-byte rows times 50 rows gives 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Only bitmaps the superclass accepts are tracked here.
        if (!super.put(key, value)) {
            return false;
        }
        this.bitmapsByKey.put(key, value);
        return true;
    }

    @Override
    protected Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
