package com.obraren.sceneadsdk.statistics;

import android.content.Context;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把统计事件发给统计服务端
 */
public class StatisticsTracker extends BaseNetRequest {

    private static final String TAG = "StatisticsTracker";

    private static volatile StatisticsTracker instance;

    private StatisticsTracker(Context context) {
        super(context.getApplicationContext());
    }

    public static StatisticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsTracker.class) {
                if (instance == null) {
                    // The first caller's context wins. The context passed in later calls is
                    // ignored.
                    instance = new StatisticsTracker(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "statistics/api";
    }

    public void track(String event, JSONObject properties) {
        JSONObject body = new JSONObject();
        // A JSONException is swallowed, so the body is sent anyway. Null properties leave the key
        // out.
        try {
            body.put("event", event);
            body.put("properties", properties);
        } catch (JSONException ignore) {
        }
        // The request is sent once. A failure is only logged, with no retry and no report to the
        // caller.
        NetworkRequest.builder(mContext)
                .url(getUrl("track"))
                .json(body)
                .method(Request.Method.POST)
                .fail(error -> LogUtils.logw(TAG, "event not sent: " + error.getMessage()))
                .build()
                .request();
    }
}
