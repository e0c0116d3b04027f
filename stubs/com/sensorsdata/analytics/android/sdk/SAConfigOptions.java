// Stand-in for the Sensors Data SDK's start options (closed outside code).
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    /**
     * The server URL is ignored here, while the real SDK sends events to it.
     */
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        return this;
    }
}
