package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 一个简单的Bitmap缓存策略，当到达缓存上限时移除最大的那个图片
 * Bitmap的大小默认通过Bitmap.getRowBytes)*Bitmap.getHeight计算，可通过复写getBitmapSize()方法自定义
 */
public class LargestBitmapCache extends BitmapMemoryCache {

	private final Map<Bitmap, Integer> sizes = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

	public LargestBitmapCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public void clear() {
		sizes.clear();
		super.clear();
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap bitmap = super.get(key);
		if (bitmap != null) {
			sizes.remove(bitmap);
		}
		return super.remove(key);
	}

	@Override
	protected Bitmap getOldestBitmap() {
		Integer maxSize = null;
		Bitmap maxSizeBitmap = null;
		Set<Map.Entry<Bitmap, Integer>> values = sizes.entrySet();
		synchronized (sizes) {
			for (Map.Entry<Bitmap, Integer> entry : values) {
				if (maxSize == null) {
					maxSize = entry.getValue();
					maxSizeBitmap = entry.getKey();
				} else {
					Integer size = entry.getValue();
					if (size > maxSize) {
						maxSize = size;
						maxSizeBitmap = entry.getKey();
					}
				}
			}
		}
		sizes.remove(maxSizeBitmap);
		return maxSizeBitmap;
	}

	@Override
	protected int getBitmapSize(Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public boolean put(String key, Bitmap value) {
		if (super.put(key, value)) {
			sizes.put(value, getBitmapSize(value));
			return true;
		}
		return false;
	}

	@Override
	protected Reference<Bitmap> createReference(Bitmap value) {
		return new WeakReference<>(value);
	}

}
