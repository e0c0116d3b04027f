// Stand-in for Getui's PushManager (closed push SDK): initialize keeps the app's push service,
// registerPushIntentService creates the app's receiver and hands it the client id, as Getui does
// once the device is registered. The client id is made once per process.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private Class<?> serviceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> receiverClass) {
        if (serviceClass == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                receiverClass.getDeclaredConstructor().newInstance().onReceiveClientId(context, clientId);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
