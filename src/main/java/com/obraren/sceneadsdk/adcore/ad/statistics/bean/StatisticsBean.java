package com.obraren.sceneadsdk.adcore.ad.statistics.bean;

/**
 * 统计数据的基类
 */
public abstract class StatisticsBean {
}
