package com.obraren.sceneadsdk.adcore.core;

import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;

/**
 * 展示失败时带上错误信息的回调
 */
public interface IAdListener2 extends IAdListener {

    /**
     * AdWorker calls this instead of onAdShowFailed() when the listener implements it.
     */
    void onAdShowFailed(ErrorInfo errorInfo);
}
