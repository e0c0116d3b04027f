package com.obraren.sceneadsdk.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.utils.DateTimeUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import unnamed.AdCachePool;
import unnamed.AdConfigStore;
import unnamed.AdStatisticsReporter2;
import unnamed.AdStrategyManager;
import unnamed.NoopAdLoader;

/**
 * 加载和展示一个广告位的广告
 * <p>
 * {@link #load()} 先看缓存池里有没有这个广告位可用的广告；没有时向服务端要广告位配置（要不到时用上次存下的），
 * 按配置的顺序让各广告源的加载器加载，一个失败就换下一个，全部失败时回调 onAdFailed。
 * 加载成功的广告放进缓存池，{@link #show(Activity)} 展示池中排在最前的那个。
 */
public class AdWorker {

    /**
     * Lifecycle: a load only starts another source through loadingLoader. Callbacks from any
     * loader other than the current one are dropped.
     */
    private static final String TAG = "AdWorker";

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAdListener adListener;

    private PositionConfigBean positionConfig;
    private List<PositionConfigBean.PositionConfigItem> items = Collections.emptyList();
    private int nextItem;
    private AdLoader loadingLoader;
    private AdLoader succeedLoader;
    private AdLoader shownLoader;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request) {
        this(context, request, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener adListener) {
        this.context = context;
        this.request = request;
        this.params = params != null ? params : new AdWorkerParams();
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    private String getPositionId() {
        return request.getPositionId();
    }

    public void load() {
        if (destroyed) {
            return;
        }
        // A cached ad skips the config request. onAdLoaded is posted, so it arrives after load()
        // returns, as it does on the network path.
        AdLoader cached = AdCachePool.getInstance().peekLoader2(getPositionId());
        if (cached != null) {
            LogUtils.logi(TAG, "cached ad for position " + getPositionId());
            cached.setTargetWorker(this);
            succeedLoader = cached;
            mainHandler.post(() -> {
                if (!destroyed && adListener != null) {
                    adListener.onAdLoaded();
                }
            });
            return;
        }
        StatisticsAdBean configStat = new StatisticsAdBean();
        configStat.setPositionId(getPositionId());
        configStat.setStartRequestTime(System.currentTimeMillis());
        // configStat times the config request. The result code is "0" on success and "-1" on
        // failure.
        AdController.getInstance(context).requestPositionConfig(getPositionId(), new ResponseCallback<PositionConfigBean>() {
            @Override
            public void onSuccess(PositionConfigBean config) {
                finishConfigStat(configStat, "0", null);
                AdStatisticsReporter2.reportAdConfigLoad(configStat);
                AdConfigStore.cachePositionConfig(getPositionId(), config);
                startLoaders(config);
            }

            @Override
            public void onFail(String msg) {
                finishConfigStat(configStat, "-1", msg);
                AdStatisticsReporter2.reportAdConfigError(configStat);
                // If the request fails, the last stored config is used. load fails only when no
                // config was ever stored.
                PositionConfigBean cachedConfig = AdConfigStore.getPositionConfig(getPositionId());
                if (cachedConfig == null) {
                    fail(msg);
                } else {
                    startLoaders(cachedConfig);
                }
            }
        });
    }

    private static void finishConfigStat(StatisticsAdBean configStat, String code, String msg) {
        long now = System.currentTimeMillis();
        configStat.setFinishRequestTime(now);
        configStat.setAdRequestTake(now - configStat.getStartRequestTime());
        configStat.setConfigResultCode(code);
        configStat.setConfigResultMessage(msg);
    }

    private void startLoaders(PositionConfigBean config) {
        if (destroyed) {
            return;
        }
        positionConfig = config;
        // Copied so the item indexes stay stable. A null config or null list gives an empty list,
        // which fails at once in loadNextItem.
        items = config == null || config.adConfig == null ? Collections.emptyList() : new ArrayList<>(config.adConfig);
        nextItem = 0;
        loadNextItem();
    }

    private void loadNextItem() {
        // Items are tried in config order. After the last failure, onAdFailed fires once.
        if (nextItem >= items.size()) {
            loadingLoader = null;
            fail("no ad source filled position " + getPositionId());
            return;
        }
        // nextItem moves forward before load(), so a failure callback goes on to the following
        // item.
        AdLoader loader = createLoader(items.get(nextItem++));
        // Set before load(), so the identity checks in onLoaded and loadNext accept this loader's
        // callbacks.
        loadingLoader = loader;
        loader.load();
    }

    /**
     * 由广告源的生成器做出加载器；没有这个平台或它不支持这种广告时用一个直接失败的加载器
     */
    private AdLoader createLoader(PositionConfigBean.PositionConfigItem item) {
        AdSource source = SceneAdSdk.getAdSource(item.adPlatform);
        IAdComponentLoaderGenerator generator = SceneAdSdk.getLoaderGenerator(item.adPlatform);
        LoaderListener listener = new LoaderListener();
        AdLoader loader = null;
        if (source != null && generator != null) {
            loader = generator.createLoader(context, source, item, listener, params, getPositionId());
        }
        // The failing loader keeps the chain moving when the platform is missing or returns no
        // loader.
        if (loader == null) {
            loader = new NoopAdLoader(context, source, item, listener, params, getPositionId());
        }
        // The listener exists before the loader. Until this line, run() sees no loader and drops
        // any callback.
        listener.loader = loader;
        loader.setTargetWorker(this);
        StatisticsAdBean bean = loader.getStatisticsAdBean();
        bean.setAdPosId(getPositionId());
        // positionConfig is non-null here because startLoaders sets it before loadNextItem runs.
        bean.setAdPosName(positionConfig.adPosName);
        bean.setAdPositionType(positionConfig.adPositionType);
        return loader;
    }

    /**
     * 加载器没拿到广告；只有正在加载的那个才换下一个广告源
     */
    public void loadNext(AdLoader loader) {
        mainHandler.post(() -> {
            // Runs on the main thread. A failure from a loader that was already replaced, or that
            // already succeeded, is ignored.
            if (!destroyed && loader == loadingLoader) {
                loadNextItem();
            }
        });
    }

    private void fail(String msg) {
        LogUtils.logw(TAG, msg);
        if (adListener != null) {
            adListener.onAdFailed(msg);
        }
    }

    private void onLoaded(AdLoader loader) {
        // Only the loader now loading can win. A late success from a source that was given up on
        // is ignored.
        if (destroyed || loader != loadingLoader) {
            return;
        }
        loadingLoader = null;
        succeedLoader = loader;
        loader.onLoadSucceed();
        // Put in the pool, so show() can take it from there, including from another worker for the
        // same position.
        AdCachePool.getInstance().cacheLoader(getPositionId(), loader);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * 展示缓存池里这个广告位排在最前的广告，池里没有时展示本次加载的广告
     */
    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        // The pool comes first, and its ad may have been loaded by another worker for this
        // position.
        AdLoader loader = AdCachePool.getInstance().takeCachedLoader(getPositionId());
        // Falls back to this worker's own ad only while isHasTransferShow is false.
        if (loader == null && succeedLoader != null && !succeedLoader.isHasTransferShow()) {
            loader = succeedLoader;
        }
        if (loader == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        // Taken out of the pool so the same ad is not shown twice.
        AdCachePool.getInstance().removeLoader(getPositionId(), loader);
        // Re-targeted so the show callbacks reach this worker and its listener, not the worker
        // that loaded it.
        loader.setTargetWorker(this);
        shownLoader = loader;
        loader.show(activity);
    }

    /**
     * 释放展示过的广告，不再回调
     */
    public void destroy() {
        // Set first so callbacks already posted see it and drop out. succeedLoader is left alone
        // because it may still sit in the pool.
        destroyed = true;
        if (loadingLoader != null) {
            loadingLoader.destroy();
            loadingLoader = null;
        }
        if (shownLoader != null) {
            shownLoader.destroy();
            shownLoader = null;
        }
        adListener = null;
    }

    /**
     * 展示的广告的统计信息，未展示时为加载成功的广告的，都没有时为 null
     */
    public StatisticsAdBean getAdInfo() {
        AdLoader loader = shownLoader != null ? shownLoader : succeedLoader;
        return loader != null ? loader.getStatisticsAdBean() : null;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public AdLoader getSucceedLoader() {
        return succeedLoader;
    }

    /**
     * 普通加载；高价广告池和虚拟广告位的加载方式没有广告位配置用到
     */
    public boolean isNormalMode() {
        return true;
    }

    public boolean isFillHighEcpmPoolMode() {
        return false;
    }

    public boolean isFillVAdPosIdCacheMode() {
        return false;
    }

    public boolean isLoadVAdPosIdHostRequest() {
        return false;
    }

    private void onShowed(AdLoader loader) {
        StatisticsAdBean bean = loader.getStatisticsAdBean();
        bean.setTodayImpTimes(countShow());
        AdStrategyManager.getInstance().onLoad(loader);
        AdStatisticsReporter2.reportAdImpression(bean);
    }

    /**
     * 这个广告位当天的展示次数加一
     */
    private int countShow() {
        AdConfigStore.AdPositionShowCount showCount = AdConfigStore.getAdPositionShowCount();
        // The first show on a new day replaces the whole map, so all positions start again from
        // zero.
        if (!DateTimeUtils.isSameDay(showCount.creationTime, System.currentTimeMillis())) {
            showCount.creationTime = System.currentTimeMillis();
            showCount.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        // merge starts at 1 and then adds one. For example, the third show today returns 3.
        int count = showCount.adPositionCurrentShowCountMap.merge(getPositionId(), 1, Integer::sum);
        AdConfigStore.saveAdPositionShowCountAsync(showCount);
        return count;
    }

    /**
     * 加载器的回调：先由 AdWorker 处理（缓存、统计、策略），再交给调用方；回调可能来自任何线程
     */
    private static final class LoaderListener implements IAdListener2, IAdListenerProxy {
        private AdLoader loader;

        /**
         * Callbacks may come from any thread, so they are posted to the main thread. The worker is
         * looked up on each call, so a re-targeted loader reports to its new worker.
         */
        private void run(Consumer<AdWorker> action) {
            AdLoader current = loader;
            AdWorker worker = current != null ? current.getTargetWorker() : null;
            if (worker != null) {
                worker.mainHandler.post(() -> action.accept(worker));
            }
        }

        @Override
        public IAdListener getSourceListener() {
            // The caller listener of the worker the loader now targets. It is null when the loader
            // is not attached or the listener was cleared.
            AdWorker worker = loader != null ? loader.getTargetWorker() : null;
            return worker != null ? worker.adListener : null;
        }

        private void forward(AdWorker worker, Consumer<IAdListener> call) {
            // Nothing reaches the caller after destroy() or without a listener. Statistics in
            // run() still happen.
            if (!worker.destroyed && worker.adListener != null) {
                call.accept(worker.adListener);
            }
        }

        @Override
        public void onAdLoaded() {
            run(worker -> worker.onLoaded(loader));
        }

        @Override
        public void onAdFailed(String msg) {
            // Asks for the next source. loadNext ignores it unless this loader is still the one
            // loading.
            run(worker -> worker.loadNext(loader));
        }

        @Override
        public void onAdShowed() {
            run(worker -> {
                worker.onShowed(loader);
                forward(worker, IAdListener::onAdShowed);
            });
        }

        @Override
        public void onAdClicked() {
            run(worker -> {
                AdStatisticsReporter2.reportAdClick(loader.getStatisticsAdBean());
                forward(worker, IAdListener::onAdClicked);
            });
        }

        @Override
        public void onAdClosed() {
            run(worker -> {
                AdStrategyManager.getInstance().onClose();
                AdStatisticsReporter2.reportAdClose(loader.getStatisticsAdBean());
                forward(worker, IAdListener::onAdClosed);
            });
        }

        @Override
        public void onAdShowFailed() {
            run(worker -> forward(worker, IAdListener::onAdShowFailed));
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            run(worker -> forward(worker, listener -> {
                // ErrorInfo only reaches listeners that implement IAdListener2. Others get the
                // no-argument callback.
                if (listener instanceof IAdListener2) {
                    ((IAdListener2) listener).onAdShowFailed(errorInfo);
                } else {
                    listener.onAdShowFailed();
                }
            }));
        }

        @Override
        public void onRewardFinish() {
            run(worker -> {
                AdStatisticsReporter2.reportAdRewardClose(loader.getStatisticsAdBean());
                forward(worker, IAdListener::onRewardFinish);
            });
        }

        @Override
        public void onVideoFinish() {
            run(worker -> forward(worker, IAdListener::onVideoFinish));
        }

        @Override
        public void onSkippedVideo() {
            run(worker -> forward(worker, IAdListener::onSkippedVideo));
        }

        @Override
        public void onStimulateSuccess() {
            run(worker -> {
                AdStatisticsReporter2.reportAdRewardResult(loader.getStatisticsAdBean(), 1);
                forward(worker, IAdListener::onStimulateSuccess);
            });
        }
    }
}
