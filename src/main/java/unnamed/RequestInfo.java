package unnamed;

import java.util.HashMap;

/**
 * 一个请求的方式、地址、请求头和参数
 */
public class RequestInfo {

    /**
     * method holds GET or POST; the constructor does not check the value.
     */
    public static final int GET = 1;
    public static final int POST = 2;

    private final int method;
    private final String url;
    private final HashMap<String, String> headers;
    private final HashMap<String, Object> params;

    public RequestInfo(int method, String url, HashMap<String, String> headers, HashMap<String, Object> params) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The getters return the stored maps themselves, so changes to them show through.
     */
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
