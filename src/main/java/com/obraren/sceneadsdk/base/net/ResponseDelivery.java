package com.obraren.sceneadsdk.base.net;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程把结果交给回调
 */
public class ResponseDelivery {

    /**
     * Bound to the main looper, so callbacks always run on the main thread and are posted, never
     * run inline.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void deliverSuccess(ResponseCallback<T> callback, T data) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(data));
        }
    }

    public static void deliverFailure(ResponseCallback<?> callback, String message) {
        if (callback != null) {
            MAIN.post(() -> callback.onFail(message));
        }
    }
}
