package com.obraren.sceneadsdk.statistics;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;

import org.json.JSONObject;

/**
 * 把统计事件发给统计服务端，同广告框架的统计事件
 */
public class StatisticsTracker {

    private static volatile StatisticsTracker instance;

    private final Context context;

    private StatisticsTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StatisticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsTracker.class) {
                if (instance == null) {
                    instance = new StatisticsTracker(context);
                }
            }
        }
        return instance;
    }

    public void track(String event, JSONObject properties) {
        AdController.getInstance(context).sendEvent(event, properties);
    }
}
