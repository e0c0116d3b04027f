// Stand-in for Meizu push's PushManager (closed SDK): keeps the app id it registers with; the SDK
// hands its id to a receiver the app doesn't have.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    private static String appId;

    public static void register(Context context, String id, String key) {
        appId = id;
    }
}
