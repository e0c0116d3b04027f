package com.obraren.sceneadsdk.statistics;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;

import org.json.JSONObject;

import java.util.Map;

/**
 * 上报带字符串参数的统计事件到广告服务端
 */
public class StatisticsReporter {

    private static volatile StatisticsReporter instance;

    private final Context context;

    private StatisticsReporter(Context context) {
        // The singleton keeps the application context, so it never holds an Activity.
        this.context = context.getApplicationContext();
    }

    public static StatisticsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsReporter.class) {
                if (instance == null) {
                    // The first caller's context wins. The context passed in later calls is
                    // ignored.
                    instance = new StatisticsReporter(context);
                }
            }
        }
        return instance;
    }

    public void report(String event, Map<String, String> params) {
        AdController.getInstance(context).sendEvent(event, new JSONObject(params));
    }
}
