package com.obraren.sceneadsdk.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 一个广告平台的应用 id 配置
 */
public class AdSourceIDConfig {

    @JSONField(name = "platform")
    public String platform;

    /**
     * The app's id on that platform, not a position id.
     */
    @JSONField(name = "appId")
    public String appId;
}
