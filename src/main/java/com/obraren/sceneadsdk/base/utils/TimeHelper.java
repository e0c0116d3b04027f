package com.obraren.sceneadsdk.base.utils;

/**
 * 服务端时间：记下服务端时间与本机时间之差
 */
public final class TimeHelper {

    private static volatile long serverTimeOffset;

    private TimeHelper() {
    }

    public static void saveServerTime(long serverTime) {
        // Zero or negative times are ignored and the previous offset is kept.
        if (serverTime > 0) {
            serverTimeOffset = serverTime - System.currentTimeMillis();
        }
    }
}
