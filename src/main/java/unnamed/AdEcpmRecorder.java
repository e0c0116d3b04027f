package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 上报用户与广告产生的收益数据
 */
public class AdEcpmRecorder implements AdStrategy {

    private final static String logTag = StringCipher.decrypt("");

    private final static String cacheKey = StringCipher.decrypt("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV cache;

    /**
     * 总共展示了多少次广告
     */
    private int showCount = 0;

    /**
     * 累计获得的广告收益
     */
    private BigDecimal accumulativeArpu;

    /**
     * 累计ecpm <br>
     * 即 accumulativeArpu * 100 / 1000
     */
    private BigDecimal accumulativeEcpm;

    public AdEcpmRecorder() {
        this.cache = SdkStorageHelper.getMmkv(StringCipher.decrypt(""));
        final String json = cache.decodeString(StringCipher.decrypt(""), null);
        if (!TextUtils.isEmpty(json)) {
            CacheData cacheData = JSON.parseObject(json, CacheData.class);
            if (cacheData != null) {
                showCount = cacheData.currentAdShowCount;
                accumulativeArpu = new BigDecimal(cacheData.accumulativeEcpm);
                accumulativeEcpm = new BigDecimal(cacheData.accumulativeArpu);
            }
        }
        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }
    }

    @Override
    public void report(AdLoader loader, AdResultCallback callback) {
        fetchEcpm(
                loader.getPositionType(),
                loader.getSource().getSourceType(),
                loader.getPositionId(),
                loader.getEcpm(),
                callback
        );
    }

    private void fetchEcpm(int positionType, String sourceType, String positionId, double ecpmAmount, final AdResultCallback callback) {
        final IUserService userService = ServiceManager.getService(IUserService.class);
        if (userService != null) {
            long crete_time = userService.getUserInfoCTime();
            long interval = System.currentTimeMillis() - crete_time;
            //大于一天
            if (interval > 1000 * 60 * 60 * 24) {
                LogUtils.logd(logTag, StringCipher.decrypt(""));
                return;
            }
        }
        AdRevenueManager.getInstance().getAmount(positionType, sourceType, positionId, ecpmAmount, money -> accumulate(positionId, userService, callback, money));
    }

    private void accumulate(String positionId, IUserService userService, AdResultCallback callback, BigDecimal money) {
        lock.writeLock().lock();
        try {
            LogUtils.logd(logTag, StringCipher.decrypt("") + positionId);
            LogUtils.logd(logTag, StringCipher.decrypt("") + money);
            LogUtils.logd(logTag, StringCipher.decrypt("") + showCount);
            LogUtils.logd(logTag, StringCipher.decrypt("") + accumulativeArpu.toString());
            LogUtils.logd(logTag, StringCipher.decrypt("") + accumulativeEcpm.toString());

            showCount++;
            accumulativeArpu = accumulativeArpu.add(money);
            LogUtils.logd(logTag, StringCipher.decrypt("") + showCount);
            LogUtils.logd(logTag, StringCipher.decrypt("") + accumulativeArpu.toString());

            final BigDecimal accumulativeEcpm = accumulativeArpu
                    //乘以100
                    .multiply(BigDecimal.valueOf(100L))
                    //除以1000
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            LogUtils.logd(logTag, StringCipher.decrypt("") + accumulativeEcpm.toString());

            if (userService != null) {
                long crete_time = userService.getUserInfoCTime();
                long interval = System.currentTimeMillis() - crete_time;
                //大于一天截止上报
                if (interval > 1000 * 60 * 60 * 24) {
                    LogUtils.logd(logTag, StringCipher.decrypt(""));
                } else {
                    if (accumulativeEcpm.compareTo(this.accumulativeEcpm) != 0) {
                        LogUtils.logd(logTag, StringCipher.decrypt(""));
                        if (callback != null) {
                            callback.onResult(accumulativeEcpm.toString());
                        }
                    }
                }
            }
            LogUtils.logd(logTag, StringCipher.decrypt(""));
            this.accumulativeEcpm = accumulativeEcpm;

            final String json = CacheData.toJson(showCount, accumulativeArpu.toString(), this.accumulativeEcpm.toString());
            cache.encode(cacheKey, json);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void setListener(AdResultCallback callback) {

    }

    @Override
    public int getPriority() {
        return 10029;
    }

    private static class CacheData {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            CacheData cacheData = new CacheData();
            cacheData.currentAdShowCount = currentAdShowCount;
            cacheData.accumulativeEcpm = accumulativeEcpm;
            cacheData.accumulativeArpu = accumulativeArpu;
            return JSON.toJSONString(cacheData);
        }
    }
}
