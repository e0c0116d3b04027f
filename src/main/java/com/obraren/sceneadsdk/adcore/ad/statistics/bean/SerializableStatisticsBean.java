package com.obraren.sceneadsdk.adcore.ad.statistics.bean;

/**
 * 按字段的 JSON 名整个上报的统计数据
 */
public abstract class SerializableStatisticsBean extends StatisticsBean {
}
