package com.obraren.tool.network;

/**
 * 接口和网页路径转成服务端完整地址
 */
public class NetworkUrl {

    public static String getUrl(String path) {
        // Delegates to NetworkConfig.buildUrl; a null path becomes "".
        return NetworkConfig.buildUrl(path);
    }
}
