package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

/**
 * 直客广告的物料
 */
public class MaterialDto {
}
