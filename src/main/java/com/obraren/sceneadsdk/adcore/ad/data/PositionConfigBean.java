package com.obraren.sceneadsdk.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 一个广告位的配置：按顺序尝试的广告源
 */
public class PositionConfigBean {

    @JSONField(name = "positionId")
    public String positionId;

    @JSONField(name = "adPosName")
    public String adPosName;

    /**
     * 广告位类型，策略按它计算收益和次数
     */
    @JSONField(name = "adPositionType")
    public int adPositionType;

    /**
     * Sources in the order they are tried; a source that fails hands over to the next one.
     */
    @JSONField(name = "adConfig")
    public List<PositionConfigItem> adConfig;

    /**
     * 取自本地缓存，而非刚从服务端拿到
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean cache;

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /**
     * 一个广告源：平台、平台的广告位 id 和广告类型
     */
    public static class PositionConfigItem {

        /**
         * 平台类型，与 AdSource.getSourceType() 对应
         */
        @JSONField(name = "adPlatform")
        public String adPlatform;

        /**
         * 平台的广告位（代码位）id
         */
        @JSONField(name = "adId")
        public String adId;

        /**
         * 部分平台要的第二、第三个 id
         */
        @JSONField(name = "adId2")
        public String adId2;

        @JSONField(name = "adId3")
        public String adId3;

        /**
         * This is copied into the loader and its statistics, and becomes 0 when a loader gets no
         * item.
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * This is the configured price, used as the loader's ecpm until the platform reports one.
         */
        @JSONField(name = "ecpm")
        public double ecpm;

        /**
         * Only copied into the load statistics here.
         */
        @JSONField(name = "priority")
        public int priority;

        @JSONField(name = "useModule")
        public boolean useModule;

        @JSONField(name = "useIcon")
        public boolean useIcon;

        public int getAdType() {
            return adType;
        }

        public boolean isUseModule() {
            return useModule;
        }

        public boolean isUseIcon() {
            return useIcon;
        }
    }
}
