/*
 * Watches the app's own activities stop and start, and opens the "/main/launchAd" route when a
 * start comes more than 10 seconds after the last recorded stop. One shared instance, from
 * getInstance, receives callbacks as an ActivityLifecycleDispatcher listener. onActivityStopped
 * writes the timestamp, and onActivityStarted reads it to decide. Launch screens, the ad screen
 * itself and activities whose local class name contains one of three package fragments are skipped
 * in both callbacks, so they neither reset the timer nor trigger the ad.
 */
package com.zensaza.main.launchad;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensaza.main.launch.LaunchActivity;
import com.obraren.tool.utils.AppInfo;

import unnamed.ActivityLifecycleDispatcher;

/**
 * 描述：前台展示开屏广告总调度器：<br>
 * 当app进入后台的10s以上时，再次进入前台展示开屏广告
 */
public class ForegroundSplashMonitor implements ActivityLifecycleDispatcher.ActivityLifecycleListener {

    private static ForegroundSplashMonitor instance;
    private static final String TAG = "\u1f43";
    /**
     * 进入后台时、时间戳
     */
    private long backgroundTimeMillis;

    /**
     * The gap must be strictly greater than this, so a return after exactly 10000 ms shows no ad.
     */
    private static final int splashIntervalMs = 10000;

    private ForegroundSplashMonitor() {
    }

    private boolean isExcludedActivity(Activity activity) {
        // Excluding LaunchAdActivity means the ad screen opening or closing never restarts the
        // timer or opens another ad.
        return activity instanceof LaunchActivity || activity instanceof LaunchAdActivity
                || activity.getLocalClassName().contains("thesamesummer")
                || activity.getLocalClassName().contains("com.fanjun.keeplive.activity")
                || activity.getLocalClassName().contains("net.keep");
    }

    public static ForegroundSplashMonitor getInstance() {
        if (instance == null) {
            synchronized (ForegroundSplashMonitor.class) {
                if (instance == null)
                    instance = new ForegroundSplashMonitor();
            }
        }
        return instance;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isExcludedActivity(activity)) return;
        //进入后台时时间戳
        backgroundTimeMillis = System.currentTimeMillis();
        AppInfo.log(TAG, "进入后台 开始计时" + backgroundTimeMillis);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isExcludedActivity(activity)) return;
        AppInfo.log(TAG, "返回前台");
        // Example: stopped at t = 5000 and started at t = 17000 gives 12000 > 10000, so the route
        // opens. A start at t = 14000 gives 9000 and is only logged.
        if (
                backgroundTimeMillis > 0 &&
                        ((System.currentTimeMillis() - backgroundTimeMillis) > splashIntervalMs)
        ) {
            AppInfo.log(TAG, "离开前台时间大于" + splashIntervalMs + "ms");
            ARouter.getInstance().build("/main/launchAd").navigation();

        } else {
            AppInfo.log(TAG, "离开前台时间小于" + splashIntervalMs + "ms，不显示开屏");
        }

    }

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
