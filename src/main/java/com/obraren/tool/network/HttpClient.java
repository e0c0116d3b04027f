package com.obraren.tool.network;

import com.obraren.tool.network.core.RequestManager;
import com.obraren.tool.network.response.IResponse;

import unnamed.RequestHandle2;
import unnamed.RequestInfo;

/**
 * GET 请求
 */
public class HttpClient {

    private final String url;

    private HttpClient(String url) {
        this.url = url;
    }

    public static HttpClient get(String url) {
        // No parameters can be added; the URL is requested exactly as given.
        return new HttpClient(url);
    }

    /**
     * 后台发出，结果在主线程回调
     */
    public <T> RequestHandle2 enqueue(IResponse<T> response) {
        // RequestManager adds the token header. A malformed URL goes to onFailure with "-1", and
        // the handle then wraps null.
        return RequestManager.getInstance().enqueueRequest(new RequestInfo(RequestInfo.GET, url, null, null), response);
    }
}
