package com.obraren.sceneadsdk.base.utils;

import java.util.Calendar;

/**
 * 时间
 */
public class TimeUtils {

    /**
     * 两个时刻（毫秒）在本地时区的同一天
     */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
