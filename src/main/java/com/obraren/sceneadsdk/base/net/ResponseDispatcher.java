package com.obraren.sceneadsdk.base.net;

/**
 * 把结果交给回调，回调为空时跳过
 */
public class ResponseDispatcher {

    public static <T> void onSuccess(ResponseCallback<T> callback, T data) {
        if (callback != null) {
            // Runs on the caller's thread, unlike ResponseDelivery, which posts to the main
            // thread.
            callback.onSuccess(data);
        }
    }

    public static void onFailure(ResponseCallback<?> callback, String msg) {
        if (callback != null) {
            callback.onFail(msg);
        }
    }
}
