// Stand-in for vivo push's PushClient (closed SDK): turnOnPush registers the device once the client
// is initialized and answers 0, after which getRegId gives the registration id; else it answers 1.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;

    private boolean initialized;
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (initialized && regId == null) {
            // Random local id, unlike vivo's SDK, whose id comes from its push server.
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(initialized ? 0 : 1));
    }

    public String getRegId() {
        return regId;
    }
}
