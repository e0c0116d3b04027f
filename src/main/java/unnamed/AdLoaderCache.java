package unnamed;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 *  AdLoader 的缓存
 *
 */
interface AdLoaderCache {

    String cacheKey = StringCipher.decrypt("");

    void putLoaderIfAbsent(String key, AdLoader loader);

    void putLoader(String key, AdLoader loader);

    void removeLoader(String key);

    boolean containsLoader(String key);

    AdLoader getLoader(String key);

    AdLoader peekLoader(String key);
}
