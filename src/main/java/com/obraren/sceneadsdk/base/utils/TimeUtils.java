package com.obraren.sceneadsdk.base.utils;

/**
 * 时间
 */
public final class TimeUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long first, long second) {
        // Same rule as DateTimeUtils: the calendar day in the default time zone.
        return DateTimeUtils.isSameDay(first, second);
    }
}
