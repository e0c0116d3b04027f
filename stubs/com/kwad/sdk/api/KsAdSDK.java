// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static volatile boolean started;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** Starts the SDK for the app; loads before this answer an error. */
    public static void init(Context context) {
        started = true;
    }

    static boolean isStarted() {
        return started;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
