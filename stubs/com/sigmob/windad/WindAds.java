// Stand-in for the Sigmob ad SDK (com.sigmob.windad, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public final class WindAds {
    public static final int COLOR = 0xFF00897B;
    public static final String NETWORK = "Sigmob";

    private static volatile boolean started;

    private WindAds() {
    }

    /** Starts the SDK for the app; loads before this fail. */
    public static void init(Context context) {
        started = true;
    }

    /** Why a load of this placement can't be answered with an ad, or null when it can. */
    public static WindAdError loadError(String placementId) {
        if (!started) {
            return new WindAdError(600100, "sdk not init");
        }
        return TextUtils.isEmpty(placementId) ? new WindAdError(600101, "empty placement id") : null;
    }
}
