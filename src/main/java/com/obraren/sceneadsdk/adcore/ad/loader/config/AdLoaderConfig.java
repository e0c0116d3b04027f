package com.obraren.sceneadsdk.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告加载配置：用户所在的实验分组
 */
public class AdLoaderConfig {

    /**
     * One shared instance for all callers.
     */
    private static final AdLoaderConfig INSTANCE = new AdLoaderConfig();

    /**
     * Empty rather than null until set.
     */
    @JSONField(name = "groupId")
    public String groupId = "";

    public static AdLoaderConfig getInstance() {
        return INSTANCE;
    }

    public String getGroupId() {
        return groupId;
    }
}
