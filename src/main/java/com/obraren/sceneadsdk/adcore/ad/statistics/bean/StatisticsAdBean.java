package com.obraren.sceneadsdk.adcore.ad.statistics.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 一次广告加载和展示的统计数据；ecpm 和耗时为 -1 表示未设置
 */
@Getter
@Setter
public class StatisticsAdBean extends StatisticsBean {

    // 广告位
    private String positionId;
    private String adPosId;
    private String adPosDbId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vAdPosName;
    private String adpoolAdposId;
    private int showLimit;
    private double ecpmLimit;
    private String loadMode;

    // 策略
    private String stgId;
    private String stgName;
    /**
     * Empty rather than null when no strategy type is set.
     */
    private String stgType = "";
    private String crowdId;
    private String adModule;
    private String adModuleName;
    /**
     * -1 means the value is not set.
     */
    private long stratifyBestWaiting = -1;
    private String configResultCode;
    private String configResultMessage;

    // 广告源
    private String sourceId;
    private String placementId;
    private String mediation;
    private String mediationId;
    private int adType;
    private int adStyle;
    private String adStyleName;
    private String adMode;
    private int priority;
    private int weight;
    private int adSdkVersionCode;
    private String adSdkVersionName;
    private String sessionId;
    /**
     * Defaults to true.
     */
    private boolean sourceRequestUpload = true;

    // 广告内容
    private String aderIds;
    private String advertiser;
    private String adAppName;
    private String adAppPackageName;
    private String adAppDeveloperName;
    private String adReflectionAbnormalClassName;
    private String adTitle;
    private String adDesc;
    private String adIcon;
    private String adImage;

    // 价格
    private double adEcpm;
    private double adEcpmReveal;
    /**
     * This one is boxed, so null means unset instead of -1.
     */
    private Double promotionPrdEcpm;
    private double adPoolCachePlacementEcpm = -1;
    private double winAdPoolCachePlacementEcpm = -1;
    private String cachePlacementId;
    private String cacheSourceId;
    /**
     * Set by AdLoader.toCache().
     */
    private double cachePlacementEcpm = -1;
    private int cachePlacementPriority;
    private String currentPlacementId;
    private String currentSourceId;
    private double currentPlacementEcpm = -1;
    private int currentPlacementPriority;

    // 次数和耗时
    private int fillCount;
    /**
     * Set by AdLoader.addCacheQuoteCount() to the number of times the ad was taken from the cache
     * pool.
     */
    private int unitRequestNum;
    private String unitRequestType;
    private String impressionType;
    private int impressionOrder;
    private int todayImpTimes;
    private int totalImpTimes;
    private long startRequestTime;
    private long finishRequestTime;
    /**
     * finishRequestTime minus startRequestTime, in ms.
     */
    private long adRequestTake;
    private long adImpressionTake;
    private long adClickTake;
    private long adCloseTake;
    private long adRewardTake;
    private long adRewardCloseTake;
    private long cacheTake;

    public String getSourceId() {
        return sourceId;
    }

    /**
     * The lowercase v maps back to the property vAdPosId; Lombok still adds getVAdPosId.
     */
    public String getvAdPosId() {
        return vAdPosId;
    }

    public String getvAdPosName() {
        return vAdPosName;
    }
}
