package com.obraren.sceneadsdk.base.net;

import android.content.Context;

/**
 * 广告框架请求的基类：按功能名拼出地址，用 {@link NetRequest.Builder} 发出
 */
public abstract class BaseNetRequest {

    protected Context mContext;

    public BaseNetRequest(Context context) {
        this.mContext = context;
    }

    /**
     * 功能名，地址中服务端地址之后的一段
     */
    protected abstract String getFunName();

    /**
     * getUrl, getNewUrl, getHostCommerceNew and getHostXmsensors all start from the same host, so
     * one path gives the same address in each.
     */
    protected String getUrl(String path) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), getFunName(), path);
    }

    protected String getNewUrl(String path) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getBaseUrl(), getFunName(), path);
    }

    protected String getHostCommerceNew(String path) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), getFunName(), path);
    }

    protected String getHostXmsensors(String path) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), getFunName(), path);
    }

    protected NetRequest.Builder requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }
}
