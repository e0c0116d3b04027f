package com.obraren.sceneadsdk.adcore.ad.loader.config;

/**
 * 各广告类型当天的展示次数配置
 */
public class TypeShowCountConfig {
}
