package unnamed;

import com.nearme.instant.router.callback.Callback;

import java.util.Map;

/**
 * 快应用请求的参数
 */
public class InstantRequestBuilder {
    /**
     * Package-private; the fields are filled in directly by code in the same package.
     */
    Map<String, String> headers;
    Map<String, String> params;
    Map<String, String> extras;
    Map<String, String> cookies;
    Callback callback;
    String url;
}
