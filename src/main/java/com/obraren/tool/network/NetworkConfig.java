package com.obraren.tool.network;

import android.text.TextUtils;

/**
 * 网络配置：服务端地址和登录token，每个请求都带上token
 */
public class NetworkConfig {

    /**
     * Kept as "" rather than null, so buildUrl and join can call string methods without checks.
     */
    private static volatile String host = "";
    private static volatile String token = "";

    public static void setHost(String host) {
        NetworkConfig.host = host == null ? "" : host;
    }

    public static String getHost() {
        return host;
    }

    /**
     * 登录时保存，退出登录时置空
     */
    public static void setToken(String token) {
        NetworkConfig.token = token == null ? "" : token;
    }

    public static String getToken() {
        return token;
    }

    /**
     * 服务端地址加路径得到完整地址；已是完整地址的原样返回
     */
    public static String buildUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (TextUtils.isEmpty(host)) {
            return path;
        }
        return join(host, path);
    }

    /**
     * 两段地址以一个 / 相连；任一段为空时直接拼接
     */
    public static String join(String base, String part) {
        // Exactly one slash joins the parts: "a/" + "/b" and "a" + "b" both give "a/b". Only one
        // leading slash is dropped, so "a/" + "//b" gives "a//b".
        if (base.isEmpty() || part.isEmpty()) {
            return base + part;
        }
        boolean baseSlash = base.endsWith("/");
        boolean partSlash = part.startsWith("/");
        if (baseSlash && partSlash) {
            return base + part.substring(1);
        }
        return baseSlash || partSlash ? base + part : base + "/" + part;
    }
}
