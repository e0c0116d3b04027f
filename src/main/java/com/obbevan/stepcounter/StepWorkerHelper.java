/*
 * Keeps the flags shared by StepCounter, StepLifecycleFragment and StepWorker in the private
 * preferences file "step_counter_file", and schedules the periodic worker. Each setter uses
 * commit, which writes synchronously, so a read made right after the write sees the new value. All
 * flags default to false except the first-start flag, which defaults to true.
 */
package com.obbevan.stepcounter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class StepWorkerHelper {

    /**
     * 计步页面是否暂停，暂停时不提交步数
     */
    private static final String IS_PAUSE_KEY = "stepIsPause";

    /**
     * 是否是微信步数，是则不提交步数
     */
    private static final String IS_WEIXIN = "stepIsWeixin";

    /**
     * 是否是第一次启动安装App，如果是就要请求网络获取今日步数
     */
    private static final String IS_FIRST_START_APP_KEY = "stepFirstStartApp";

    /**
     * 计步类型是否切换，切换后要请求网络获取今日步数
     */
    private static final String IS_STEP_TYPE_CHANGE = "stepIsTypeChange";

    private static final String FILE_NAME = "step_counter_file";

    /**
     * 15 minutes is WorkManager's minimum periodic interval. REPLACE cancels any queued
     * "StepWorker" work, so each fragment onCreate restarts the schedule with a new 5-second
     * initial delay.
     */
    public static void doStepWork(Context context) {
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(StepWorker.class, 15, TimeUnit.MINUTES)
                        .setInitialDelay(5, TimeUnit.SECONDS)
                        .build();
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork("StepWorker",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        workRequest);
    }

    /**
     * Read-and-clear: returns true only on the first call after install or after app data is
     * cleared, and stores false so later calls return false.
     */
    public static boolean isFirstStartApp(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        boolean isFirstStartApp = sp.getBoolean(IS_FIRST_START_APP_KEY, true);
        if (isFirstStartApp) {
            sp.edit().putBoolean(IS_FIRST_START_APP_KEY, false).commit();
        }
        return isFirstStartApp;
    }

    /**
     * StepCounter's listener skips submission while this is true; the fragment sets it on pause
     * and destroy.
     */
    public static boolean isPause(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_PAUSE_KEY, false);
    }

    public static boolean isTypeChange(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_STEP_TYPE_CHANGE, false);
    }

    public static boolean isWeixinStep(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_WEIXIN, false);
    }

    /**
     * Written from the fragment's lifecycle callbacks and read by the counter's listener on each
     * step event.
     */
    public static void setPause(Context context, boolean isPause) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_PAUSE_KEY, isPause).commit();
    }

    /**
     * When true, the next init fetches today's count from the network, and init resets the flag to
     * false.
     */
    public static void setTypeChange(Context context, boolean isTypeChange) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_STEP_TYPE_CHANGE, isTypeChange).commit();
    }

    /**
     * When true, the counter's listener still applies the network count but submits nothing.
     */
    public static void setWeixinStep(Context context, boolean isWeixinStep) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_WEIXIN, isWeixinStep).commit();
    }
}
