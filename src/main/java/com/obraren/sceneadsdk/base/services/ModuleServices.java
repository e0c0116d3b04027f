package com.obraren.sceneadsdk.base.services;

/**
 * 模块服务的查找，同 {@link ServiceManager}
 */
public class ModuleServices {

    public static <T> T getService(Class<T> type) {
        return ServiceManager.getService(type);
    }
}
