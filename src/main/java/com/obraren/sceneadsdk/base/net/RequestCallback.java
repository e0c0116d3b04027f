package com.obraren.sceneadsdk.base.net;

/**
 * 请求结果回调
 */
public interface RequestCallback<T> extends ResponseCallback<T> {
}
