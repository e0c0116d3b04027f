package com.obraren.sceneadsdk.adcore.config.data;

/**
 * 广告配置
 */
public class ConfigBean {
}
