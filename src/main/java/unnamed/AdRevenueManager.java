package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.controller.EcpmConfigController;
import com.obraren.sceneadsdk.adcore.ad.data.EcpmConfig;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.utils.DateTimeUtils;
import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueManager implements AdStrategy{

    private final Map<String, Map<String, String>> cachedPriceMaps = new HashMap<>();
    private final Map<Integer, String> cachedPositionPrices = new HashMap<>();
    private BigDecimal accumulatedEcpm;
    private BigDecimal accumulatedArpu;
    private String lastRecordDate;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV preferences;
    private static final String TAG = StringCipher.decrypt("");
    private static final String PREF_KEY_ARPU = StringCipher.decrypt("");
    private static final String PREF_KEY_DATE = StringCipher.decrypt("");
    private static final String PREF_KEY_SNAPSHOT = StringCipher.decrypt("");
    private static final String PREF_KEY_CONFIG = StringCipher.decrypt("");
    private int showCount = 0;
    private long lastConfigFetchTime = -1L;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault());

    private static class SingletonHolder {
        private static final AdRevenueManager INSTANCE = new AdRevenueManager();
    }

    private BigDecimal findCachedAmount(int positionId, String platformCode, String adPositionId, boolean fetchIfMissing) {
        if (fetchIfMissing && cachedPriceMaps.isEmpty() && cachedPositionPrices.isEmpty()) {
            refreshConfig();
            return null;
        }

        if (lastConfigFetchTime != -1) {
            if (!DateTimeUtils.isSameDay(lastConfigFetchTime, System.currentTimeMillis())) {
                // 小时和分钟均不小于12时刷新配置
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12 && Calendar.getInstance().get(Calendar.MINUTE) >= 12) {
                    refreshConfig();
                }
            }
        }

        if (!cachedPriceMaps.isEmpty() && cachedPriceMaps.containsKey(platformCode)) {
            Map<String, String> priceMap = cachedPriceMaps.get(platformCode);
            if (priceMap != null) {
                String price = priceMap.get(adPositionId);
                if (price != null) {
                    return new BigDecimal(price);
                }
            }
        }

        if (!cachedPositionPrices.isEmpty() && cachedPositionPrices.containsKey(positionId)) {
            String price = cachedPositionPrices.get(positionId);
            if (price != null) {
                return new BigDecimal(price);
            }
        }
        return null;
    }

    public static AdRevenueManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AdRevenueManager() {
        this.preferences = SdkStorageHelper.getMmkv(StringCipher.decrypt(""));

        String snapshot = this.preferences.getString(PREF_KEY_SNAPSHOT, null);
        if (!TextUtils.isEmpty(snapshot)) {
            RevenueSnapshot snapshotData = JSON.parseObject(snapshot, RevenueSnapshot.class);
            if (snapshotData != null) {
                this.showCount = snapshotData.adShowCount;
                this.accumulatedEcpm = new BigDecimal(snapshotData.accumulativeEcpm);
                this.accumulatedArpu = new BigDecimal(snapshotData.accumulativeArpu);
                this.lastRecordDate = snapshotData.cacheDayArpu;
            }
        }

        if (this.accumulatedEcpm == null) {
            this.accumulatedEcpm = new BigDecimal(0);
        }

        if (this.accumulatedArpu == null) {
            this.accumulatedArpu = new BigDecimal(0);
        }
    }

    private void recordRevenue(String adPositionId, AdResultCallback callback, BigDecimal revenue) {
        lock.writeLock().lock();
        try {
            LogUtils.logd(TAG, StringCipher.decrypt("") + adPositionId);
            LogUtils.logd(TAG, StringCipher.decrypt("") + revenue);

            // 检查是否需要重置计数（不是今天）
            if (!isToday(lastRecordDate)) {
                showCount = 0;
                accumulatedEcpm = new BigDecimal(0);
                accumulatedArpu = new BigDecimal(0);
            }

            LogUtils.logd(TAG, StringCipher.decrypt("") + showCount);
            LogUtils.logd(TAG, StringCipher.decrypt("") + accumulatedEcpm.toString());
            LogUtils.logd(TAG, StringCipher.decrypt("") + accumulatedArpu.toString());

            // 累加广告展示次数
            showCount++;

            // 累加收益
            accumulatedEcpm = accumulatedEcpm.add(revenue);

            LogUtils.logd(TAG, StringCipher.decrypt("") + showCount);
            LogUtils.logd(TAG, StringCipher.decrypt("") + accumulatedEcpm.toString());

            // 计算ARPU: 累计ecpm × 100 ÷ 1000，保留3位小数向上取整
            BigDecimal ecpm = accumulatedEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            LogUtils.logd(TAG, StringCipher.decrypt("") + ecpm.toString());

            // 检查MMKV中记录的日期是否为今天
            if (hasRecordedToday()) {
                LogUtils.logd(TAG, StringCipher.decrypt(""));

                // 新的ARPU值与上次不同时回调通知
                if (ecpm.compareTo(accumulatedArpu) != 0) {
                    LogUtils.logd(TAG, StringCipher.decrypt(""));
                    if (callback != null) {
                        callback.onResult(ecpm.toString());
                    }
                }
            } else {
                LogUtils.logd(TAG, StringCipher.decrypt(""));
            }

            LogUtils.logd(TAG, StringCipher.decrypt(""));

            // 更新ARPU和日期
            accumulatedArpu = ecpm;
            lastRecordDate = dateFormat.format(System.currentTimeMillis());

            // 保存到MMKV
            String snapshotJson = RevenueSnapshot.create(showCount, accumulatedEcpm.toString(), accumulatedArpu.toString(), lastRecordDate);
            preferences.putString(PREF_KEY_SNAPSHOT, snapshotJson);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isToday(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return false;
        }
        String today = dateFormat.format(System.currentTimeMillis());
        return dateStr.equals(today);
    }

    private boolean hasRecordedToday() {
        // 检查MMKV中记录的日期是否为今天
        String lastDate = preferences.getString(PREF_KEY_DATE, null);

        if (TextUtils.isEmpty(lastDate)) {
            // 如果没有记录，则记录当前日期
            preferences.putString(PREF_KEY_DATE, dateFormat.format(System.currentTimeMillis()));
            return true;
        }

        return lastDate.equals(dateFormat.format(System.currentTimeMillis()));
    }

    private void computeAndRecord(int positionId, String platformCode, String adPositionId, double baseCpm, AdResultCallback callback) {
        getAmount(positionId, platformCode, adPositionId, baseCpm, price -> {
            recordRevenue(adPositionId, callback, price);
        });
    }


    @Override
    public void setListener(AdResultCallback callback) {

    }

    @Override
    public int getPriority() {
        return 10;
    }

    public BigDecimal getCachedAmount(int positionId, String platformCode, String adPositionId) {
        return findCachedAmount(positionId, platformCode, adPositionId, true);
    }

    public void getAmount(int positionId, String platformCode, String adPositionId, double baseCpm, PriceCallback callback) {
        if (baseCpm == 0.000000) {
            BigDecimal cachedPrice = findCachedAmount(positionId, platformCode, adPositionId, false);
            if (cachedPrice != null) {
                callback.onPrice(cachedPrice);
                return;
            }

            fetchConfig(new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    BigDecimal price = findCachedAmount(positionId, platformCode, adPositionId, false);
                    if (price != null) {
                        callback.onPrice(price);
                    } else {
                        callback.onPrice(BigDecimal.valueOf(0));
                    }
                }

                @Override
                public void onFail(String s) {
                    callback.onPrice(BigDecimal.valueOf(0));
                }
            });

        } else {
            callback.onPrice(BigDecimal.valueOf(baseCpm));
        }
    }

    public BigDecimal getLastAmount() {
        return this.accumulatedArpu;
    }

    @Override
    public void report(AdLoader loader, AdResultCallback callback) {
        if (loader == null) {
            return;
        }
        computeAndRecord(loader.getPositionType(), loader.getSource().getSourceType(), loader.getPositionId(), loader.getEcpm(), callback);

    }

    private void fetchConfig(ResponseCallback<Integer> callback) {
        EcpmConfigController.getInstance(SceneAdSdk.getApplication())
                .requestConfig(new ResponseCallback<EcpmConfig>() {
                    @Override
                    public void onSuccess(EcpmConfig config) {
                        // MMKV缓存
                        applyConfig(config);
                        preferences.putString(PREF_KEY_CONFIG, JSON.toJSONString(config));
                        lastConfigFetchTime = 0;
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12 && Calendar.getInstance().get(Calendar.MINUTE) >= 12) {
                            lastConfigFetchTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // 读取缓存
                        String cachedData = preferences.getString(PREF_KEY_CONFIG, null);
                        if (!TextUtils.isEmpty(cachedData)) {
                            EcpmConfig config = JSON.parseObject(cachedData, EcpmConfig.class);
                            if(config != null){
                                applyConfig(config);
                                return;
                            }
                        }
                        applyConfig(null);
                    }

                    private void applyConfig(EcpmConfig config) {
                        if (config == null) {
                            // 配置为空时回调失败
                            if (callback != null) {
                                callback.onFail(StringCipher.decrypt(""));
                            }
                            return;
                        }

                        // 数据去重
                        if (config.sourcePrices != null) {
                            ConcurrentSkipListSet<EcpmConfig.SourcePrice> data = new ConcurrentSkipListSet<>(config.sourcePrices);
                            for (EcpmConfig.SourcePrice item : data) {
                                if (item == null) {
                                    continue;
                                }

                                String platformCode = item.sourceType;
                                if (platformCode == null) {
                                    continue;
                                }

                                Map<String, String> priceMap;
                                if (cachedPriceMaps.containsKey(platformCode)) {
                                    priceMap = cachedPriceMaps.get(platformCode);
                                    if (priceMap == null) {
                                        priceMap = new HashMap<>();
                                        cachedPriceMaps.put(platformCode, priceMap);
                                    }

                                    if (!priceMap.containsKey(item.adPositionId)) {
                                        priceMap.put(item.adPositionId, item.price);
                                    }
                                } else {
                                    priceMap = new HashMap<>();
                                    cachedPriceMaps.put(platformCode, priceMap);
                                }
                                priceMap.put(item.adPositionId, item.price);
                            }
                        }

                        // 数据去重
                        if (config.positionPrices != null) {
                            ConcurrentSkipListSet<EcpmConfig.PositionPrice> bb = new ConcurrentSkipListSet<>(config.positionPrices);
                            for (EcpmConfig.PositionPrice item : bb) {
                                if (cachedPositionPrices.containsKey(item.positionType)) {
                                    continue;
                                }
                                cachedPositionPrices.put(item.positionType, item.price);
                            }
                        }

                        if (callback != null) {
                            callback.onSuccess(200);
                        }
                    }
                });
    }

    public void refreshConfig() {
        this.fetchConfig(null);
    }

    public interface PriceCallback {
        void onPrice(BigDecimal amount);
    }

    private static class RevenueSnapshot {
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        public static String create(int adShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.adShowCount = adShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            snapshot.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(snapshot);
        }
    }

}
