package com.obraren.sceneadsdk.statistics;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;

import org.json.JSONObject;

/**
 * 上报统计事件到广告服务端
 */
public class StatisticsHelper {

    private static volatile StatisticsHelper instance;

    private final Context context;

    private StatisticsHelper(Context context) {
        // The singleton keeps the application context, so it never holds an Activity.
        this.context = context.getApplicationContext();
    }

    public static StatisticsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsHelper.class) {
                if (instance == null) {
                    // The first caller's context wins. The context passed in later calls is
                    // ignored.
                    instance = new StatisticsHelper(context);
                }
            }
        }
        return instance;
    }

    public void sendEvent(String event, JSONObject params) {
        AdController.getInstance(context).sendEvent(event, params);
    }
}
