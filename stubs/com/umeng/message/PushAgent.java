// Stand-in for Umeng push's PushAgent (closed): one agent per process that keeps the package its
// notification resources are read from; register answers with a device token once Umeng's common
// SDK has been started with an app key, as Umeng does after registering, else with a failure.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public final class PushAgent {
    private static PushAgent instance;

    private String resourcePackageName;
    private String deviceToken;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void register(UPushRegisterCallback callback) {
        String appKey = UMConfigure.getAppKey();
        if (appKey != null && !appKey.isEmpty() && deviceToken == null) {
            // This token is random; Umeng's comes from registering with its servers.
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (deviceToken != null) {
                callback.onSuccess(deviceToken);
            } else {
                callback.onFailure("-1", "no app key");
            }
        });
    }
}
