// Stand-in for the Sensors Data SDK's click auto-track hook: analytics are not rebuilt, so it does nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
