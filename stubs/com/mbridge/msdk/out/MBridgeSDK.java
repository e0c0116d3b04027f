// Stand-in for the Mintegral ad SDK (com.mbridge.msdk.out, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.mbridge.msdk.out;

import android.content.Context;
import android.text.TextUtils;

public final class MBridgeSDK {
    static final int COLOR = 0xFF43A047;
    static final String NETWORK = "Mintegral";

    private static volatile boolean started;

    private MBridgeSDK() {
    }

    /** Starts the SDK for the app; loads before this fail. */
    public static void init(Context context) {
        started = true;
    }

    /** Why a load of this unit can't be answered with an ad, or null when it can. */
    static String loadError(String unitId) {
        if (!started) {
            return "sdk not init";
        }
        return TextUtils.isEmpty(unitId) ? "empty unit id" : null;
    }
}
