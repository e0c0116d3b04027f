// Stand-in for the Sensors Data SDK's event listener (closed outside code).
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventInfo);

    void login();

    void identify();

    void logout();

    void resetAnonymousId();
}
