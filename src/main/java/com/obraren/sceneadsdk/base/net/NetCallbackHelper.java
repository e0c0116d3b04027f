package com.obraren.sceneadsdk.base.net;

/**
 * 把结果交给回调，回调为空时跳过
 */
public class NetCallbackHelper {

    /**
     * Runs on the calling thread, with no switch to the main thread.
     */
    public static <T> void callSuccess(ResponseCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void callFail(ResponseCallback<?> callback, String msg) {
        if (callback != null) {
            callback.onFail(msg);
        }
    }
}
