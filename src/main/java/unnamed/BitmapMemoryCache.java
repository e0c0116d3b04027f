package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理内存Bitmap缓存
 *
 */
public abstract class BitmapMemoryCache extends AbstractBitmapCache {

	private static final int LIMIT_MB = 16;

	private static final int MAX_SIZE_LIMIT = LIMIT_MB * 1024 * 1024;

	// 已计入缓存大小的bitmap
	private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

	private final int maxSize;

	private final AtomicInteger currentSize;

	public BitmapMemoryCache(int maxSize) {
		this.maxSize = maxSize;
		this.currentSize = new AtomicInteger();

		if (maxSize > MAX_SIZE_LIMIT) {
			DebugLog2.logWarn("You set too large memory cache size (more than %1$d Mb)", LIMIT_MB);
		}
	}

	protected int getMaxSize() {
		return maxSize;
	}

	@Override
	public boolean put(String key, Bitmap value) {
		boolean result = false;
		int valueSize = getBitmapSize(value);
		int sizeLimit = getMaxSize();
		// 同一key已有的bitmap先从bitmaps移除并减去其大小
		Bitmap oldValue = super.get(key);
		if (oldValue != null && bitmaps.remove(oldValue)) {
			this.currentSize.addAndGet(-getBitmapSize(oldValue));
		}
		int curSize = currentSize.get();
		if (valueSize < sizeLimit) {
			// 如果超过就从缓存中回收掉
			while (curSize + valueSize > sizeLimit) {
				Bitmap removedValue = getOldestBitmap();
				if (bitmaps.remove(removedValue)) {
					curSize = this.currentSize.addAndGet(-getBitmapSize(removedValue));
				}
			}
			bitmaps.add(value);
			this.currentSize.addAndGet(valueSize);
			result = true;
		}
		super.put(key, value);

		return result;
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap value = super.get(key);
		if (value != null) {
			// 如果包含，就从bitmaps移除并减去其大小
			if (bitmaps.remove(value)) {
				this.currentSize.addAndGet(-getBitmapSize(value));
			}
		}
		return super.remove(key);
	}

	@Override
	public void clear() {
		bitmaps.clear();
		currentSize.set(0);
		super.clear();
	}

	// 缓存超限时选出要移除的bitmap
	protected abstract Bitmap getOldestBitmap();

	protected abstract int getBitmapSize(Bitmap value);
}
