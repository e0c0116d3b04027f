// Stand-in for OPPO/HeyTap push (closed SDK): supported on the devices of its maker's brands;
// register answers the callback with a registration id, as the SDK does once registered.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.Arrays;
import java.util.UUID;

public class HeytapPushManager {
    private static final String REG_ID = UUID.randomUUID().toString().replace("-", "");
    private static boolean initialized;

    public static boolean isSupportPush() {
        return Arrays.asList("oppo", "oneplus", "realme").contains(Build.MANUFACTURER.toLowerCase());
    }

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        boolean ok = initialized && isSupportPush() && appKey != null && appSecret != null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(ok ? 0 : -1, ok ? REG_ID : "not registered"));
    }
}
