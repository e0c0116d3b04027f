// Stand-in for the Sensors Data SDK's track callback (closed outside code).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    /**
     * @return false 时丢弃该事件
     */
    boolean onTrackEvent(String eventName, JSONObject properties);
}
