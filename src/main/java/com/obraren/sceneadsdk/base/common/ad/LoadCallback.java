package com.obraren.sceneadsdk.base.common.ad;

/**
 * 加载结果回调
 */
public interface LoadCallback {

    void onSuccess(int position);

    void onFail(String msg);
}
