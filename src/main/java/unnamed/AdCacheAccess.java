package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * 按 key 存取已加载广告的缓存池
 */
public interface AdCacheAccess {

    void removeLoader(String key, AdLoader loader);

    boolean hasLoaderForKey(String key);

    AdLoader peekLoader2(String key);

    AdLoader takeCachedLoader(String key);

    void clearCache(String key);

    void cacheLoader(String key, AdLoader loader);
}
