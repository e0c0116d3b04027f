package com.obraren.tool.network;

/**
 * 当前账号
 */
public class AccountManager {

    /**
     * 登录时保存的token，未登录为空
     */
    public static String getToken() {
        // Gives "" rather than null when logged out, because NetworkConfig stores null as "".
        return NetworkConfig.getToken();
    }
}
