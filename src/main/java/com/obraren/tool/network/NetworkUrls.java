package com.obraren.tool.network;

/**
 * 接口和网页路径转成服务端完整地址
 */
public class NetworkUrls {

    public static String buildUrl(String path) {
        // Delegates to NetworkConfig.buildUrl; absolute URLs pass through untouched.
        return NetworkConfig.buildUrl(path);
    }
}
