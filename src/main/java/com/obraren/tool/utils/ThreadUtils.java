package com.obraren.tool.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程工具：延时任务在主线程执行
 */
public class ThreadUtils {
    /**
     * Tied to the main looper, so posted runnables run on the main thread whichever thread posts
     * them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * All three methods post the same way. The delay is in ms from now, and a negative delay is
     * treated as 0.
     */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runInUiThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
