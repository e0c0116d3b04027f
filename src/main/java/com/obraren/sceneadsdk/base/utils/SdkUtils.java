package com.obraren.sceneadsdk.base.utils;

/**
 * 广告框架信息
 */
public final class SdkUtils {

    /**
     * 广告框架的版本号，与统计公共参数和工具配置里的 636 相同
     */
    private static final int VERSION_CODE = 636;

    private SdkUtils() {
    }

    public static String getVersion() {
        // Returned as text, e.g. "636".
        return String.valueOf(VERSION_CODE);
    }
}
