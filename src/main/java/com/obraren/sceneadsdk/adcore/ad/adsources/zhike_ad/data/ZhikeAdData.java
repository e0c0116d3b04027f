package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

import lombok.Data;

/**
 * 智客广告数据
 */
@Data
public class ZhikeAdData {

    private long id;

    private String sourceId;

    private int errorCode;

    private String packageName;

    private String downloadUrl;
}
