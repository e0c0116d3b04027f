// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, closed): the members the GDT loaders use. Ads
// are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static volatile boolean started;

    private GDTAdSdk() {
    }

    /** Starts the SDK for the app; loads before this fail. */
    public static void init(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
