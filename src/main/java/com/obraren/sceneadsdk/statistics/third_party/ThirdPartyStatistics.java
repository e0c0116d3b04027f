package com.obraren.sceneadsdk.statistics.third_party;

import android.content.Context;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 第三方统计：把广告事件也交给应用接入的第三方统计 SDK（神策）
 */
public class ThirdPartyStatistics {

    private static final String TAG = "ThirdPartyStatistics";
    /**
     * The instance is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ThirdPartyStatistics INSTANCE = new ThirdPartyStatistics();

    public static ThirdPartyStatistics getInstance() {
        return INSTANCE;
    }

    public void execUpload(Context context, String event, JSONObject params) {
        LogUtils.logi(TAG, event + " " + params);
        // Every event is logged first and then passed to SensorsDataAPI unchanged.
        SensorsDataAPI.sharedInstance().track(event, params);
    }
}
