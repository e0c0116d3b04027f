package com.obraren.sceneadsdk.base.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务登记处：按接口登记实现，按接口取出
 */
public final class ServiceManager {

    /**
     * A concurrent map, so threads can register and look up services without locking.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        // Replaces any earlier service for the type, and a null type or service throws
        // NullPointerException.
        SERVICES.put(type, service);
    }

    /**
     * 登记的实现，没有登记时为 null
     */
    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
