package unnamed;

import com.nearme.instant.router.Instant;
import com.nearme.instant.router.callback.Callback;

import java.util.Map;

public abstract class BaseInstantRequest extends Instant.Req {

    Map<String, String> headers;
    Map<String, String> params;
    Map<String, String> extras;
    Map<String, String> cookies;
    Callback callback;
    String url;

    BaseInstantRequest(InstantRequestBuilder builder) {
        headers = builder.headers;
        params = builder.params;
        extras = builder.extras;
        cookies = builder.cookies;
        callback = builder.callback;
        url = builder.url;
    }

}
