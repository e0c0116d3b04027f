package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 缓存使用次数最少的Bitmap
 */
public class LeastUsedBitmapCache extends BitmapMemoryCache {
	private final Map<Bitmap, Integer> hitCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

	public LeastUsedBitmapCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public void clear() {
		hitCounts.clear();
		super.clear();
	}

	@Override
	public Bitmap get(String key) {
		Bitmap bitmap = super.get(key);
		if (bitmap == null) {
			return null;
		}
		Integer count = hitCounts.get(bitmap);
		if (count != null) {
			hitCounts.put(bitmap, count + 1);
		}
		return bitmap;
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap bitmap = super.get(key);
		if (bitmap != null) {
			hitCounts.remove(bitmap);
		}
		return super.remove(key);
	}

	@Override
	protected Bitmap getOldestBitmap() {
		Integer minUseCount = null;
		Bitmap minUsedBitmap = null;
		Set<Map.Entry<Bitmap, Integer>> values = hitCounts.entrySet();
		synchronized (hitCounts) {
			for (Map.Entry<Bitmap, Integer> entry : values) {
				if (minUseCount == null) {
					minUseCount = entry.getValue();
					minUsedBitmap = entry.getKey();
				} else {
					Integer count = entry.getValue();
					if (count < minUseCount) {
						minUseCount = count;
						minUsedBitmap = entry.getKey();
					}
				}
			}
		}
		hitCounts.remove(minUsedBitmap);
		return minUsedBitmap;
	}

	@Override
	protected int getBitmapSize(Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public boolean put(String key, Bitmap value) {
		if (super.put(key, value)) {
			hitCounts.put(value, 0);
			return true;
		}
		return false;
	}

	@Override
	protected Reference<Bitmap> createReference(Bitmap value) {
		return new WeakReference<>(value);
	}

}
