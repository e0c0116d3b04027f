package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 广告框架的 JSON 请求，写法为 with(context)...build().execute()
 */
public class HttpRequest {

    private final NetRequest request;

    private HttpRequest(NetRequest request) {
        this.request = request;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Each call sends a new request. Listeners run on the main thread, as in NetRequest.
     */
    public void execute() {
        request.request();
    }

    public static class Builder {
        private final NetRequest.Builder builder;

        Builder(Context context) {
            builder = NetRequest.requestBuilder(context);
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        /**
         * Takes Volley method codes. Anything other than POST, PUT or DELETE is sent as GET.
         */
        public Builder method(int method) {
            builder.method(method);
            return this;
        }

        /**
         * A null body is sent as an empty JSON-typed body, not the text "null".
         */
        public Builder body(JSONObject body) {
            builder.json(body);
            return this;
        }

        public Builder onSuccess(Response.Listener<JSONObject> listener) {
            builder.success(listener);
            return this;
        }

        public Builder onError(Response.ErrorListener listener) {
            builder.fail(listener);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
