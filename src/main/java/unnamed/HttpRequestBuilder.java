package unnamed;

import com.obraren.tool.network.core.RequestContext;
import com.obraren.tool.network.core.RequestManager;
import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;

public class HttpRequestBuilder implements RequestApi, RequestBuilder {

    private HashMap<String, Object> params;
    private HashMap<String, String> headers;

    private int method;
    private String url;

    private void setMethodAndUrl(int method, String url) {
        this.method = method;
        this.url = url;
    }

    @Override
    public RequestBuilder addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    @Override
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    @Override
    public RequestBuilder post(String url) {
        setMethodAndUrl(2, url);
        return this;
    }

    @Override
    public RequestBuilder get(String url) {
        setMethodAndUrl(1, url);
        return this;
    }

    @Override
    public <T> RequestHandle2 enqueue(IResponse<T> response) {
        RequestInfo requestInfo = new RequestInfo(method, url, headers, params);
        return RequestManager.getInstance().enqueueRequest(requestInfo, response);
    }

    @Override
    public <T> RequestHandle2 execute(RequestContext adModel, IResponse<T> response) {
        RequestInfo requestInfo = new RequestInfo(method, url, headers, params);
        return RequestManager.getInstance().executeRequest(adModel, requestInfo, response);
    }
}
