// Stand-in for Xiaomi push's MiPushClient (closed SDK): keeps the app id and key it registers with
// and reports through the app's logger; the SDK hands its id to a receiver the app doesn't have.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId;

    public static void registerPush(Context context, String id, String key) {
        // Key ignored and nothing sent, unlike Xiaomi's SDK, which registers with its push
        // service.
        appId = id;
        Logger.log("registerPush " + id);
    }
}
