package com.obraren.tool.network;

import com.obraren.tool.network.core.RequestManager;
import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;

import unnamed.RequestHandle2;
import unnamed.RequestInfo;

/**
 * 带参数的 POST 请求
 */
public class NetRequest {

    private final String url;
    /**
     * A repeated key keeps only its last value.
     */
    private final HashMap<String, Object> params = new HashMap<>();

    private NetRequest(String url) {
        this.url = url;
    }

    public static NetRequest newRequest(String url) {
        return new NetRequest(url);
    }

    public NetRequest addParam(String key, Object value) {
        // The value may be any object; it is serialised with the others as the JSON body.
        params.put(key, value);
        return this;
    }

    /**
     * 后台发出，结果在主线程回调
     */
    public <T> RequestHandle2 execute(IResponse<T> response) {
        // Sent as a JSON body with the token header; callbacks are posted to the main thread.
        return RequestManager.getInstance().enqueueRequest(new RequestInfo(RequestInfo.POST, url, null, params), response);
    }
}
