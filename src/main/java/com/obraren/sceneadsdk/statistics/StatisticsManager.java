package com.obraren.sceneadsdk.statistics;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;

import org.json.JSONObject;

/**
 * 统计事件，发往广告服务端的统计接口
 */
public class StatisticsManager {
    private static volatile StatisticsManager instance;
    private final Context context;

    private StatisticsManager(Context context) {
        // The singleton keeps the application context, so it never holds an Activity.
        this.context = context.getApplicationContext();
    }

    public static StatisticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    // The first caller's context wins. The context passed in later calls is
                    // ignored.
                    instance = new StatisticsManager(context);
                }
            }
        }
        return instance;
    }

    public void trackEvent(String event, JSONObject params) {
        AdController.getInstance(context).sendEvent(event, params);
    }
}
