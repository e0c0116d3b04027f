package com.obraren.sceneadsdk.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广告全局配置
 */
public class GlobalConfigBean {

    /**
     * The items stay untyped; the field is null when the JSON has no configs.
     */
    @JSONField(name = "configs")
    public List<Object> configs;
}
