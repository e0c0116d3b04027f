package com.obraren.sceneadsdk.base.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.tool.network.NetworkConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告框架的 JSON 请求：后台发出，回调在主线程
 * <p>
 * 服务端答复 {"code": 0, "msg": "...", "data": {...}}：code 为 0 时把 data 交给 success，
 * 否则以 {@link QuavafenServerError}（code 和 msg）交给 fail；网络错误和无法解析的答复也交给 fail
 */
public class NetRequest {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * One shared client so connections and threads are reused. The connect and read timeouts are
     * 10 seconds each.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private final Builder builder;

    protected NetRequest(Builder builder) {
        this.builder = builder;
    }

    public static Builder requestBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * 发出请求
     */
    public void request() {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder();
        try {
            // A null or malformed URL throws here. The error goes to fail on the main thread, and
            // nothing is sent.
            request.url(builder.url);
        } catch (RuntimeException e) {
            deliverError(new VolleyError(e.getMessage()));
            return;
        }
        // Read on every request, so a changed token applies to the next call. Empty tokens are
        // left off.
        String token = NetworkConfig.getToken();
        if (token != null && !token.isEmpty()) {
            request.header("token", token);
        }
        // A null body becomes an empty string that is still typed as JSON. GET ignores the body.
        RequestBody body = RequestBody.create(JSON_TYPE, builder.body == null ? "" : builder.body);
        // Only POST, PUT and DELETE carry the body. Every other code, HEAD and PATCH included, is
        // sent as GET.
        switch (builder.method) {
            case Request.Method.POST:
                request.post(body);
                break;
            case Request.Method.PUT:
                request.put(body);
                break;
            case Request.Method.DELETE:
                request.delete(body);
                break;
            default:
                request.get();
                break;
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures such as timeouts arrive on an OkHttp thread. deliverError moves
                // them to the main thread.
                deliverError(new VolleyError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // try-with-resources closes the response body on every path.
                try (ResponseBody responseBody = response.body()) {
                    // The HTTP status is not checked, so only the JSON code decides the outcome.
                    // An empty or non-JSON body throws and becomes a ParseError.
                    JSONObject answer = new JSONObject(responseBody == null ? "" : responseBody.string());
                    // A missing code counts as -1, so it fails like a server error.
                    int code = answer.optInt("code", -1);
                    if (code == 0) {
                        // null when data is missing or is not an object, so success listeners must
                        // accept null.
                        JSONObject data = answer.optJSONObject("data");
                        // Returns right after posting, so success and fail are never both
                        // delivered.
                        postToMain(() -> deliverResponse(data));
                        return;
                    }
                    QuavafenServerError error = new QuavafenServerError();
                    error.setErrorCode(code);
                    // Becomes an empty string when msg is absent.
                    error.setMessage(answer.optString("msg"));
                    deliverError(error);
                } catch (Exception e) {
                    deliverError(new ParseError(e));
                }
            }
        });
    }

    public void send() {
        request();
    }

    private void deliverResponse(JSONObject data) {
        // Reached only through postToMain, so both listeners run on the main thread.
        if (builder.resultListener != null) {
            builder.resultListener.onResponse(data);
        }
        if (builder.success != null) {
            builder.success.onResponse(data);
        }
    }

    /**
     * Without a fail listener, errors are dropped.
     */
    private void deliverError(VolleyError error) {
        if (builder.fail != null) {
            postToMain(() -> builder.fail.onErrorResponse(error));
        }
    }

    private static void postToMain(Runnable runnable) {
        // A new Handler per post is enough, since it only wraps the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private String body;
        /**
         * GET unless method is called.
         */
        private int method = Request.Method.GET;
        private Response.Listener<JSONObject> success;
        private Response.Listener<JSONObject> resultListener;
        private Response.ErrorListener fail;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder json(JSONObject json) {
            // A later json or jsonArray call replaces the earlier body.
            this.body = json == null ? null : json.toString();
            return this;
        }

        public Builder jsonArray(JSONArray jsonArray) {
            this.body = jsonArray == null ? null : jsonArray.toString();
            return this;
        }

        /**
         * Volley 的请求方式代码：0 GET，1 POST，2 PUT，3 DELETE
         */
        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public Builder fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        /**
         * 收到成功答复时先于 success 调用
         */
        public Builder resultListener(Response.Listener<JSONObject> resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
