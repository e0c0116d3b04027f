package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告计划，带下载信息
 */
@Data
public class AdPlanDto implements Serializable {
    /**
     * Lombok generates the getter and setter the confirm pages use. Passing a plan through an
     * intent also requires CommonAdDownloadInfo to be Serializable.
     */
    private CommonAdDownloadInfo commonAdDownloadInfo;
}
