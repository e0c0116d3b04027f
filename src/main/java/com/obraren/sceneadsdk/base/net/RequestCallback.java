package com.obraren.sceneadsdk.base.net;

/**
 * 请求结果回调，与 {@link ResponseCallback} 相同
 */
public interface RequestCallback<T> extends ResponseCallback<T> {
}
