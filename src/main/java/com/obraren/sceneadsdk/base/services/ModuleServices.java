package com.obraren.sceneadsdk.base.services;

/**
 * 取服务，与 {@link ServiceManager} 是同一个登记处
 */
public final class ModuleServices {
    private ModuleServices() {
    }

    /**
     * Same as ServiceManager.getService: null when nothing is registered for the type.
     */
    public static <T> T getService(Class<T> type) {
        return ServiceManager.getService(type);
    }
}
