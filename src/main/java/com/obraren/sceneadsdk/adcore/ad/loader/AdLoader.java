package com.obraren.sceneadsdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.ad.view.style.DefaultNativeAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.device.Machine;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AdStatisticsReporter2;

/**
 * 一个广告平台的一个广告位的加载器：平台启动后加载（{@link #loadAfterInit()}），
 * 成功时回调 onAdLoaded，失败时调 {@link #loadNext()} 交给广告位的下一个广告源，展示用 {@link #doShow(Activity)}
 */
public abstract class AdLoader {

    public static final String AD_LOG_TAG = "SceneAdLoader";

    /**
     * 加载超过这个时长即当作失败
     */
    private static final long LOAD_TIMEOUT_MILLIS = 10_000L;

    /**
     * Shared by all loaders, so the first loader built gets serial 1, the next 2, and so on.
     */
    private static final AtomicLong SERIALS = new AtomicLong();

    protected Context context;
    protected Application application;
    protected AdWorkerParams params;
    protected IAdListener adListener;
    /**
     * 平台的广告位（代码位）id
     */
    protected String positionId;
    /**
     * 部分平台要的第二、第三个 id
     */
    protected String portionId;
    protected String portionId2;
    /**
     * 应用的广告位 id
     */
    protected String sceneAdId;
    /**
     * 广告位配置项的广告类型
     */
    protected int adType;
    protected NativeAd<?> nativeAdData;
    protected StatisticsAdBean mStatisticsAdBean;
    /**
     * 平台报出的 ecpm，没有时为 null
     */
    protected Double curADSourceEcpmPrice;
    protected boolean mIsClick;
    protected boolean mIsNotifyShowEvent;

    private final AdSource source;
    private final PositionConfigBean.PositionConfigItem positionConfigItem;
    private final long serial = SERIALS.incrementAndGet();
    /**
     * A fresh id per loader; it tags the statistics and the reward callback extra data.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Timeouts are posted to the main looper, so the timeout runs on the main thread whatever
     * thread load() ran on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reports the failure and hands over. onLoadSucceed(), loadNext() and destroy() remove it
     * first, so it does not fire after an outcome.
     */
    private final Runnable loadTimeout = () -> {
        loadFailStat("load timeout");
        loadNext();
    };
    /**
     * Null until setTargetWorker(); until then loadNext() does nothing.
     */
    private AdWorker targetWorker;
    private boolean hasTransferShow;
    private boolean highEcpmPoolCache;
    private boolean vADPosIdRequest;
    private int cacheQuoteCount;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        // Prefers the SDK's application. Otherwise it falls back to the context's, so context must
        // be non-null in that case.
        this.application = SceneAdSdk.getApplication() != null ? SceneAdSdk.getApplication()
                : (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.sceneAdId = sceneAdId;
        // A null item leaves the ids null and adType 0.
        if (positionConfigItem != null) {
            this.positionId = positionConfigItem.adId;
            this.adType = positionConfigItem.adType;
            this.portionId = positionConfigItem.adId2;
            this.portionId2 = positionConfigItem.adId3;
        }
        mStatisticsAdBean = new StatisticsAdBean();
        mStatisticsAdBean.setPositionId(sceneAdId);
        mStatisticsAdBean.setSessionId(sessionId);
        mStatisticsAdBean.setSourceId(source != null ? source.getSourceType() : null);
        mStatisticsAdBean.setPlacementId(positionId);
        if (positionConfigItem != null) {
            mStatisticsAdBean.setAdType(positionConfigItem.adType);
            mStatisticsAdBean.setPriority(positionConfigItem.priority);
            // The configured ecpm stays in the statistics until setCurADSourceEcpmPrice() replaces
            // it.
            mStatisticsAdBean.setAdEcpm(positionConfigItem.ecpm);
        }
        if (source != null) {
            mStatisticsAdBean.setAdSdkVersionCode(source.getVersionCode());
            mStatisticsAdBean.setAdSdkVersionName(source.getVersionName());
        }
    }

    /**
     * 平台启动后开始加载
     */
    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    protected AdSourceType getAdSourceType() {
        return null;
    }

    protected boolean isVideo() {
        return false;
    }

    protected void onDestroy() {
    }

    /**
     * 把广告主信息写进统计数据，平台各自实现
     */
    protected void setAdvertisersEvent() {
    }

    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    /**
     * 平台可以包装默认的原生广告样式
     */
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    /**
     * 开始加载：平台启动完成后执行 {@link #loadAfterInit()}，超时当作失败
     */
    public void load() {
        // The start time is taken before waiting for the platform, so adRequestTake includes
        // platform start-up.
        mStatisticsAdBean.setStartRequestTime(System.currentTimeMillis());
        // The timer starts before the platform is ready, so slow start-up also counts toward the
        // 10 s limit.
        mainHandler.postDelayed(loadTimeout, LOAD_TIMEOUT_MILLIS);
        if (source == null) {
            loadAfterInit();
        } else {
            // Runs at once if the platform has started, or else when initSucceed() runs, possibly
            // on another thread.
            source.runWhenReady(this::loadAfterInit);
        }
    }

    /**
     * 已加载成功：停止计时，记下耗时并上报
     */
    public void onLoadSucceed() {
        // Stop the timer first so a late timeout cannot also report failure and call loadNext().
        mainHandler.removeCallbacks(loadTimeout);
        long now = System.currentTimeMillis();
        mStatisticsAdBean.setFinishRequestTime(now);
        // Example: a start of 1000 and a now of 3500 give an adRequestTake of 2500 ms.
        mStatisticsAdBean.setAdRequestTake(now - mStatisticsAdBean.getStartRequestTime());
        mStatisticsAdBean.setFillCount(1);
        // Advertiser info is filled in before the report so it goes with the load detail.
        setAdvertisersEvent();
        AdStatisticsReporter2.reportAdLoadDetail(mStatisticsAdBean, mStatisticsAdBean.getAdRequestTake());
    }

    public void show(Activity activity) {
        // Set before doShow(), so isHasTransferShow() is true even if the show fails.
        hasTransferShow = true;
        doShow(activity);
    }

    public void destroy() {
        // A destroyed loader never triggers loadNext() through the timeout.
        mainHandler.removeCallbacks(loadTimeout);
        if (nativeAdData != null) {
            nativeAdData.unRegisterView();
        }
        onDestroy();
    }

    public boolean isSupportCache() {
        return true;
    }

    public boolean isSupportPreLoad() {
        return false;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /**
     * 这个广告源没拿到广告，交给广告位的下一个广告源
     */
    protected void loadNext() {
        // Clearing the timer first stops a platform failure and a timeout from both handing over.
        mainHandler.removeCallbacks(loadTimeout);
        if (targetWorker != null) {
            targetWorker.loadNext(this);
        }
    }

    protected void loadFailStat(String message) {
        // -1 is used when the platform gives no code.
        loadFailStat(-1, message);
    }

    protected void loadFailStat(int code, String message) {
        long now = System.currentTimeMillis();
        mStatisticsAdBean.setFinishRequestTime(now);
        mStatisticsAdBean.setAdRequestTake(now - mStatisticsAdBean.getStartRequestTime());
        AdStatisticsReporter2.reportAdRequestError(mStatisticsAdBean, code, message);
    }

    protected void showFailStat(String message) {
        // -1 marks a failed impression.
        AdStatisticsReporter2.reportAdImpressionResult(mStatisticsAdBean, -1, message);
    }

    public void setCurADSourceEcpmPrice(double price) {
        this.curADSourceEcpmPrice = price;
        // This also overwrites the configured ecpm in the statistics, and getEcpm() returns this
        // price from now on.
        mStatisticsAdBean.setAdEcpm(price);
    }

    /**
     * 加载还在进行（如视频在缓存），重新计时
     */
    protected void resetLoadAdTimeOutHandler() {
        // Removing before re-posting keeps one timeout pending, with the full 10 s counted again
        // from now.
        mainHandler.removeCallbacks(loadTimeout);
        mainHandler.postDelayed(loadTimeout, LOAD_TIMEOUT_MILLIS);
    }

    /**
     * 把 {@link #nativeAdData} 用默认样式画进广告位容器
     */
    protected void renderNativeView() {
        // setTargetWorker() replaces params with the worker's, so the container is the worker's
        // once it is set.
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (container == null || nativeAdData == null) {
            notifyShowFailed("no banner container or native ad");
            return;
        }
        // Clears any earlier ad before the render adds its layout to the container.
        container.removeAllViews();
        INativeAdRender render = wrapperRender(new DefaultNativeAdRender(container.getContext(), container));
        render.setNativeDate(nativeAdData);
        // Closing empties the container and reports the close; it does not destroy the loader.
        render.getCloseBtn().setOnClickListener(v -> {
            container.removeAllViews();
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        notifyShowed();
    }

    /**
     * 把 {@link #nativeAdData} 用默认样式显示为插屏
     */
    protected void renderNativeInteraction(Activity activity) {
        if (activity == null || nativeAdData == null) {
            notifyShowFailed("no activity or native ad");
            return;
        }
        // The dismiss listener reports the close, so both the back key and the close button call
        // onAdClosed().
        Dialog dialog = new Dialog(activity);
        FrameLayout frame = new FrameLayout(activity);
        INativeAdRender render = wrapperRender(new DefaultNativeAdRender(activity, frame));
        render.setNativeDate(nativeAdData);
        render.getCloseBtn().setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(frame);
        dialog.setOnDismissListener(d -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
        notifyShowed();
    }

    private void notifyShowed() {
        // Keeps onAdShowed() to one call per loader, even if rendering runs again.
        if (!mIsNotifyShowEvent) {
            mIsNotifyShowEvent = true;
            if (adListener != null) {
                adListener.onAdShowed();
            }
        }
    }

    private void notifyShowFailed(String message) {
        // The failure reaches the statistics even without a listener.
        showFailStat(message);
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    /**
     * 激励回调里的用户 id
     */
    protected String makeRewardCallbackUserid() {
        // The same device gives the same user id for every reward.
        return Machine.getDeviceAndroidId(application);
    }

    /**
     * 激励回调里的附加数据：应用广告位和这次加载的会话 id
     */
    protected String makeRewardCallbackExtraData() {
        JSONObject extra = new JSONObject();
        // The keys are fixed, so no exception is expected. A null value just leaves that key out.
        try {
            extra.put("adPosId", sceneAdId);
            extra.put("sessionId", sessionId);
        } catch (JSONException ignore) {
        }
        return extra.toString();
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * 应用广告位的类型
     */
    public int getPositionType() {
        // This is 0 until something sets adPositionType in the statistics.
        return mStatisticsAdBean.getAdPositionType();
    }

    public AdSource getSource() {
        return source;
    }

    public double getEcpm() {
        // The platform's price wins over the configured one; with neither, the result is 0.
        if (curADSourceEcpmPrice != null) {
            return curADSourceEcpmPrice;
        }
        return positionConfigItem != null ? positionConfigItem.ecpm : 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * 建出的先后，先建的数小
     */
    public long getSerial() {
        return serial;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    /**
     * 已交去展示
     */
    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public void setImpressionOrder(int order) {
        mStatisticsAdBean.setImpressionOrder(order);
    }

    /**
     * 从缓存池取用一次
     */
    public void addCacheQuoteCount() {
        cacheQuoteCount++;
        // Example: taken from the pool three times gives a unitRequestNum of 3.
        mStatisticsAdBean.setUnitRequestNum(cacheQuoteCount);
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    /**
     * 加载和展示的回调交给这个 AdWorker，广告画进它的容器
     */
    public void setTargetWorker(AdWorker targetWorker) {
        this.targetWorker = targetWorker;
        // This replaces the constructor's params; targetWorker must be non-null.
        this.params = targetWorker.getParams();
    }

    public void setHighEcpmPoolCache() {
        this.highEcpmPoolCache = true;
    }

    public void setVADPosIdRequest() {
        this.vADPosIdRequest = true;
    }

    /**
     * 放入缓存池的加载器
     */
    public AdLoader toCache() {
        // Records the source, placement and ecpm of the cached ad. The ecpm is read now, so later
        // price changes are not reflected.
        mStatisticsAdBean.setCacheSourceId(mStatisticsAdBean.getSourceId());
        mStatisticsAdBean.setCachePlacementId(positionId);
        mStatisticsAdBean.setCachePlacementEcpm(getEcpm());
        return this;
    }

    /**
     * 所属 AdWorker 已加载成功的广告，没有时为 null
     */
    public AdLoader getSucceedLoader() {
        // This may be a different loader from this one.
        return targetWorker != null ? targetWorker.getSucceedLoader() : null;
    }
}
