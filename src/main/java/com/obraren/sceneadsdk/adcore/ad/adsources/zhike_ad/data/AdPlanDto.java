package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

/**
 * 智客广告计划
 */
public class AdPlanDto {
}
