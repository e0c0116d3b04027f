package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class AdCachePool implements AdCacheAccess, AdLoaderCache {
    public static final int MODE_PREFIXED = 1;
    public static final int MODE_PLAIN = 0;
    private final Map<String, ConcurrentSkipListSet<LoaderEntry>> poolMap = new ConcurrentHashMap<>();
    private static final String TAG = com.zensaza.app.StringCipher.decrypt("");

    private void removeInvalid(ConcurrentSkipListSet<LoaderEntry> set) {
        if (set == null) {
            return;
        }
        for (LoaderEntry entry : set) {
            if (entry.isExpired()) {
                set.remove(entry);
                continue;
            }
            if (entry.loader.isHasTransferShow()) {
                set.remove(entry);
            }
        }
    }

    private void clearPool(String key) {
        if (key == null) {
            return;
        }
        if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
            LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt(""));
        } else {
            LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt(""));
        }
        if (poolMap.containsKey(key)) {
            ConcurrentSkipListSet set = poolMap.get(key);
            if (set != null) {
                set.clear();
                if (SceneAdSdk.isDebug()) {
                    if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
                    } else {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
                    }
                }
            }
        }
    }

    private void assignImpressionOrder(ConcurrentSkipListSet<LoaderEntry> set, int order) {
        if (set == null) {
            return;
        }
        for (LoaderEntry entry : set) {
            entry.loader.setImpressionOrder(order);
            order++;
        }
    }

    private AdLoader takeLoader(String key) {
        return fetchLoader(key, false);
    }

    private void removeFromPool(String key, AdLoader loader) {
        if (key == null) {
            return;
        }
        if (poolMap.containsKey(key)) {
            ConcurrentSkipListSet set = poolMap.get(key);
            if (!set.isEmpty()) {
                if (set.remove(LoaderEntry.wrap(loader))) {
                    if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                    } else {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                    }
                }
                if (SceneAdSdk.isDebug()) {
                    if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
                    } else {
                        LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
                    }
                }
            }
        }
    }

    private AdCachePool() {
    }

    public static AdCachePool getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Returns the first usable cached loader; expired or already shown entries are dropped and the lookup retried.
    private AdLoader fetchLoader(String key, boolean skipQuoteCount) {
        if (!poolMap.containsKey(key)) {
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = poolMap.get(key);
        if (set == null || set.isEmpty()) {
            return null;
        }
        removeInvalid(set);
        if (set.isEmpty()) {
            return null;
        }
        LoaderEntry entry = set.first();
        AdLoader loader = entry.loader;
        if (entry.isExpired()) {
            if (SceneAdSdk.isDebug()) {
                if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                } else {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                }
            }
            set.remove(entry);
            return takeLoader(key);
        }
        if (loader.isHasTransferShow()) {
            if (SceneAdSdk.isDebug()) {
                if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                } else {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                }
            }
            set.remove(entry);
            return takeLoader(key);
        }
        if (SceneAdSdk.isDebug()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
            } else {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
            }
        }
        if (SceneAdSdk.isDebug()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
            } else {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
            }
        }
        if (!skipQuoteCount) {
            loader.addCacheQuoteCount();
        }
        loader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0);
        return loader;
    }

    private void storeLoader(String key, AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (!loader.isSupportCache()) {
            if (SceneAdSdk.isDebug()) {
                if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                } else {
                    LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + loader.getPositionId());
                }
            }
            return;
        }
        AdWorker targetWorker = loader.getTargetWorker();
        if (targetWorker != null) {
            if (!targetWorker.isFillVAdPosIdCacheMode() && !targetWorker.isLoadVAdPosIdHostRequest()) {
                if (targetWorker.isFillHighEcpmPoolMode()) {
                    loader.setHighEcpmPoolCache();
                }
            } else {
                loader.setVADPosIdRequest();
            }
        }
        AdLoader cachedLoader = loader.toCache();
        ConcurrentSkipListSet<LoaderEntry> set;
        if (poolMap.containsKey(key)) {
            set = poolMap.get(key);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            poolMap.put(key, set);
        }
        set.add(LoaderEntry.wrap(cachedLoader));
        assignImpressionOrder(set, (targetWorker != null && targetWorker.isNormalMode() && loader.getSucceedLoader() != null) ? 1 : 0);
        if (SceneAdSdk.isDebug()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + cachedLoader.getPositionId());
            } else {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + cachedLoader.getPositionId());
            }
        }
        poolMap.put(key, set);
        if (SceneAdSdk.isDebug()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
            } else {
                LogUtils.logi(TAG, com.zensaza.app.StringCipher.decrypt("") + key + com.zensaza.app.StringCipher.decrypt("") + set.toString());
            }
        }
    }

    private boolean hasValidLoader(String key) {
        boolean result = false;
        if (key == null) {
            return false;
        }
        if (poolMap.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = poolMap.get(key);
            removeInvalid(set);
            if (set != null && !set.isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean containsLoader(String key) {
        return hasValidLoader(com.zensaza.app.StringCipher.decrypt("") + key);
    }

    @Override
    public void removeLoader(String key, AdLoader loader) {
        removeFromPool(key, loader);
    }

    public String dumpNormalPools() {
        StringBuffer buffer = new StringBuffer(com.zensaza.app.StringCipher.decrypt(""));
        for (String key : poolMap.keySet()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> set = poolMap.get(key);
            if (set != null) {
                buffer.append(key);
                buffer.append(com.zensaza.app.StringCipher.decrypt(""));
                buffer.append(set.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        return buffer.toString();
    }

    public String dumpPrefixedPools() {
        StringBuffer buffer = new StringBuffer(com.zensaza.app.StringCipher.decrypt(""));
        for (String key : poolMap.keySet()) {
            if (key.startsWith(com.zensaza.app.StringCipher.decrypt(""))) {
                ConcurrentSkipListSet<LoaderEntry> set = poolMap.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(com.zensaza.app.StringCipher.decrypt(""));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        return buffer.toString();
    }

    @Override
    public boolean hasLoaderForKey(String key) {
        return hasValidLoader(key);
    }

    public AdLoader findLoaderBySession(String key, String sessionId, int mode) {
        if (sessionId == null) {
            return null;
        }
        if (mode == MODE_PREFIXED) {
            key = com.zensaza.app.StringCipher.decrypt("") + key;
        }
        if (!poolMap.containsKey(key)) {
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> set = poolMap.get(key);
        if (set == null) {
            return null;
        }
        for (LoaderEntry entry : set) {
            if (entry.isExpired()) {
                continue;
            }
            AdLoader loader = entry.loader;
            if (loader != null && !loader.isHasTransferShow()) {
                String loaderSessionId = loader.getSessionId();
                if (sessionId.equals(loaderSessionId)) {
                    return loader;
                }
            }
        }
        return null;
    }

    @Override
    public AdLoader getLoader(String key) {
        return fetchLoader(com.zensaza.app.StringCipher.decrypt("") + key, true);
    }

    @Override
    public AdLoader peekLoader2(String key) {
        return fetchLoader(key, true);
    }

    @Override
    public AdLoader takeCachedLoader(String key) {
        return takeLoader(key);
    }

    @Override
    public AdLoader peekLoader(String key) {
        return takeLoader(com.zensaza.app.StringCipher.decrypt("") + key);
    }

    @Override
    public void clearCache(String key) {
        clearPool(key);
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        storeLoader(com.zensaza.app.StringCipher.decrypt("") + key, loader);
    }

    @Override
    public void putLoaderIfAbsent(String key, AdLoader loader) {
        removeFromPool(com.zensaza.app.StringCipher.decrypt("") + key, loader);
    }

    @Override
    public void removeLoader(String key) {
        clearPool(com.zensaza.app.StringCipher.decrypt("") + key);
    }

    public void cacheByMode(String key, int mode, AdLoader loader) {
        if (mode == MODE_PREFIXED) {
            putLoader(key, loader);
        } else {
            cacheLoader(key, loader);
        }
    }

    @Override
    public void cacheLoader(String key, AdLoader loader) {
        storeLoader(key, loader);
    }

    private static class SingletonHolder {
        private static final AdCachePool INSTANCE = new AdCachePool();
    }
}
