package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.HighEcpmPositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.TypeShowCountConfig;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.ErrorLogBean;
import com.obraren.sceneadsdk.adcore.utils.common.KvStoreProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件说明：所有广告配置数据的存储中心类，使用腾讯的MMKV作为存储介质
 */
public class AdConfigStore {
    private static final String POSITION_STORE_NAME = StringCipher.decrypt("");
    private static final String MAIN_STORE_NAME = StringCipher.decrypt("");

    private static final String TYPE_SHOW_COUNT_KEY = StringCipher.decrypt("");

    private static final String MAP_STORE_NAME = StringCipher.decrypt("");
    private static final String AD_SOURCE_ID_KEY = StringCipher.decrypt("");
    private static final String HIGH_ECPM_POSITION_KEY = StringCipher.decrypt("");
    private static final String AD_POSITION_SHOW_COUNT_KEY = StringCipher.decrypt("");
    private static final String TOTAL_TYPE_SHOW_COUNT_KEY = StringCipher.decrypt("");
    private static final String SOURCE_SHOW_COUNT_KEY = StringCipher.decrypt("");

    public static void cachePositionConfig(String positionKey, PositionConfigBean positionConfigBean) {
        try {
            MMKV mmkv = KvStoreProvider.getStore(POSITION_STORE_NAME);
            mmkv.encode(positionKey, JSON.toJSONString(positionConfigBean));
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void saveAdPositionShowCountAsync(final AdPositionShowCount adPositionShowCount) {
        TaskExecutor.executeTask(() -> {
            try {
                MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
                mmkv.encode(AD_POSITION_SHOW_COUNT_KEY, JSON.toJSONString(adPositionShowCount));
            } catch (Exception e) {
            }
        });

    }

    public static void saveTypeShowCountAsync(final TypeShowCount typeShowCount) {
        TaskExecutor.executeTask(() -> {
            try {
                MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
                mmkv.encode(TOTAL_TYPE_SHOW_COUNT_KEY, JSON.toJSONString(typeShowCount));
            } catch (Exception e) {
            }
        });
    }

    public static void saveHighEcpmPositionConfig(HighEcpmPositionConfigBean config) {
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            String jsonString = JSON.toJSONString(config);
            mmkv.encode(HIGH_ECPM_POSITION_KEY, jsonString);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void saveEncodedValue(String encodedValue) {
        if (TextUtils.isEmpty(encodedValue)) {
            return;
        }
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            encodedValue = AdConfigDecryptor.decryptConfig(encodedValue);
            mmkv.encode(AD_SOURCE_ID_KEY, encodedValue);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void saveStringMap(Map<String, String> data) {
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAP_STORE_NAME);
            mmkv.encode(MAP_STORE_NAME, JSON.toJSONString(data));
        } catch (Exception e) {
            // do nothing
        }
    }

    public static HighEcpmPositionConfigBean getHighEcpmPositionConfig() {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            content = mmkv.decodeString(HIGH_ECPM_POSITION_KEY, null);
            highEcpmPositionConfigBean = JSON.parseObject(content, HighEcpmPositionConfigBean.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        return highEcpmPositionConfigBean;
    }

    public static void saveTypeShowCount(final TypeShowCountConfig todayTypeShowCount) {

        if (todayTypeShowCount == null) {
            return;
        }

        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            String stringRecord = JSON.toJSONString(todayTypeShowCount);
            mmkv.encode(TYPE_SHOW_COUNT_KEY, stringRecord);
        } catch (Exception e) {
            //do nothing
        }
    }

    public static void saveGlobalConfig(GlobalConfigBean value) {
        if (value == null || value.configs == null || value.configs.isEmpty()) {
            return;
        }

        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            mmkv.encode(MAIN_STORE_NAME, JSON.toJSONString(value));
        } catch (Exception e) {
            //do nothing
        }
    }

    public static Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            String content = mmkv.decodeString(AD_SOURCE_ID_KEY);
            List<AdSourceIDConfig> adSourceIDConfigs = JSON.parseArray(content, AdSourceIDConfig.class);
            if (adSourceIDConfigs != null) {
                for (AdSourceIDConfig adSourceIDConfig : adSourceIDConfigs) {
                    if (adSourceIDConfig.platform != null) {
                        result.put(adSourceIDConfig.platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception e) {
            //do nothing
        }

        return result;
    }

    public static TypeShowCount getTypeShowCount() {
        TypeShowCount typeShowCount = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            content = mmkv.decodeString(TOTAL_TYPE_SHOW_COUNT_KEY);
            typeShowCount = JSON.parseObject(content, TypeShowCount.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        if (typeShowCount == null) {
            typeShowCount = new TypeShowCount();
            typeShowCount.creationTime = System.currentTimeMillis();
            typeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowCount.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            typeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCount.todayTypeShowCountMap == null) {
            typeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCount.totalTypeShowCountMap == null) {
            typeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCount.todayTypeShowCountMapExcludeBingomobi == null) {
            typeShowCount.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }

        return typeShowCount;
    }


    public static SourceShowCount getSourceShowCount() {
        SourceShowCount sourceShowCount = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            content = mmkv.decodeString(SOURCE_SHOW_COUNT_KEY);
            sourceShowCount = JSON.parseObject(content, SourceShowCount.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        if (sourceShowCount == null) {
            sourceShowCount = new SourceShowCount();
            sourceShowCount.creationTime = System.currentTimeMillis();
            sourceShowCount.todaySourceShowCountMap = new ConcurrentHashMap<>();
        }
        if (sourceShowCount.todaySourceShowCountMap == null) {
            sourceShowCount.todaySourceShowCountMap = new ConcurrentHashMap<>();
        }

        return sourceShowCount;
    }

    public static TypeShowCountConfig getTodayTypeShowCount() {
        TypeShowCountConfig todayTypeShowCount = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            content = mmkv.decodeString(TYPE_SHOW_COUNT_KEY, null);
            todayTypeShowCount = JSON.parseObject(content, TypeShowCountConfig.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        return todayTypeShowCount;
    }

    @NonNull
    public static AdPositionShowCount getAdPositionShowCount() {
        AdPositionShowCount adPositionShowCount = null;
        String value = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            value = mmkv.decodeString(AD_POSITION_SHOW_COUNT_KEY);
            if (!TextUtils.isEmpty(value)) {
                adPositionShowCount = JSON.parseObject(value, AdPositionShowCount.class);
            }
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = value;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        if (adPositionShowCount == null) {
            adPositionShowCount = new AdPositionShowCount();
            adPositionShowCount.creationTime = System.currentTimeMillis();
            adPositionShowCount.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (adPositionShowCount.adPositionCurrentShowCountMap == null) {
            adPositionShowCount.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        return adPositionShowCount;
    }

    public static PositionConfigBean getPositionConfig(String positionKey) {
        PositionConfigBean positionConfigBean = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(POSITION_STORE_NAME);
            content = mmkv.decodeString(positionKey, null);
            if (content == null) {
                return null;
            }
            positionConfigBean = JSON.parseObject(content, PositionConfigBean.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.key = positionKey;
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        if (positionConfigBean != null) {
            positionConfigBean.setCache(true);
        }
        return positionConfigBean;
    }

    public static GlobalConfigBean getGlobalConfig() {
        GlobalConfigBean globalConfigBean = null;
        String content = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
            content = mmkv.decodeString(MAIN_STORE_NAME, null);
            globalConfigBean = JSON.parseObject(content, GlobalConfigBean.class);
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = content;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        return globalConfigBean;
    }

    public static void saveSourceShowCountAsync(final SourceShowCount sourceShowCount) {
        TaskExecutor.executeTask(() -> {
            try {
                MMKV mmkv = KvStoreProvider.getStore(MAIN_STORE_NAME);
                mmkv.encode(SOURCE_SHOW_COUNT_KEY, JSON.toJSONString(sourceShowCount));
            } catch (Exception e) {
            }
        });
    }


    public static Map<String, String> getStringMap() {
        Map<String, String> result = null;
        String value = null;
        try {
            MMKV mmkv = KvStoreProvider.getStore(MAP_STORE_NAME);
            value = mmkv.decodeString(MAP_STORE_NAME, null);
            result = JSON.parseObject(value, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception exception) {
            ErrorLogBean logBean = new ErrorLogBean();
            logBean.value = value;
            logBean.message = StringCipher.decrypt("");
            AdStatisticsReporter2.reportSerializedBean(logBean);
        }
        return result;
    }


    public static class SourceShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCountMap;
    }

    public static class TypeShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
    }

    public static class AdPositionShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }
}
