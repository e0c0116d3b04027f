package unnamed;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/**
 * 内存位图缓存：put、get、remove、keys、clear 与 UIL 的 MemoryCache 相同
 */
public interface BitmapCache extends MemoryCache {
}
