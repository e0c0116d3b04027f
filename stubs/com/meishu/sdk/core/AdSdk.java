// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core;

import android.content.Context;

public final class AdSdk {
    private static volatile boolean started;

    private AdSdk() {
    }

    /** Starts the SDK for the app; loads before this fail. */
    public static void init(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
