package com.obraren.sceneadsdk.base.services;

/**
 * 广告框架的配置
 */
public interface ISdkConfigService {

    /**
     * 用户所在城市，不知道时为空串
     */
    String getCity();
}
