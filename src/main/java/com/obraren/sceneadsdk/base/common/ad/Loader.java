package com.obraren.sceneadsdk.base.common.ad;

/**
 * 加载器
 */
public interface Loader {

    void load(LoadCallback callback);
}
