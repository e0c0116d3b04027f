package com.obraren.tool.network.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.RequestHandle2;
import unnamed.RequestInfo;

/**
 * 发出请求并把结果切回主线程交给 {@link IResponse}
 * <p>
 * 服务端答复：{"code": 0, "msg": "...", "data": ...}，code 为 0 时 data 转成回调的类型交给 onSuccess，
 * 否则把 code 和 msg 交给 onFailure；本地错误的 code 为 {@link #CODE_LOCAL_ERROR}，答复不是这个格式时为 HTTP 状态码
 */
public class RequestManager {

    /**
     * 服务端成功码
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 网络不通、地址不对、data 转换失败
     */
    public static final String CODE_LOCAL_ERROR = "-1";

    /**
     * token 所在的请求头
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * Content type of every POST body; the params are serialised to JSON with fastjson.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * One eager instance shares a single OkHttpClient across all requests.
     */
    private static final RequestManager INSTANCE = new RequestManager();

    /**
     * 15-second connect and read limits. A timeout arrives as an IOException and is reported as
     * "-1".
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * 后台发出请求
     */
    public <T> RequestHandle2 enqueueRequest(RequestInfo requestInfo, IResponse<T> response) {
        Call call = newCall(requestInfo, response);
        // null means the URL was rejected and onFailure is already posted. The handle then wraps
        // null.
        if (call == null) {
            return new RequestHandle2(null);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts included, are reported with the local error code.
                deliverFailure(response, CODE_LOCAL_ERROR, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response httpResponse) {
                deliver(response, httpResponse);
            }
        });
        return new RequestHandle2(call);
    }

    /**
     * 在调用线程上发出请求，结果同样在主线程回调
     */
    public <T> RequestHandle2 executeRequest(RequestContext context, RequestInfo requestInfo, IResponse<T> response) {
        // Blocks the calling thread until the response is read. The callbacks are still posted to
        // the main thread.
        Call call = newCall(requestInfo, response);
        if (call == null) {
            return new RequestHandle2(null);
        }
        try {
            deliver(response, call.execute());
        } catch (IOException e) {
            deliverFailure(response, CODE_LOCAL_ERROR, e.getMessage());
        }
        return new RequestHandle2(call);
    }

    /**
     * 地址不对时把错误交给 onFailure，返回 null
     */
    private Call newCall(RequestInfo requestInfo, IResponse<?> response) {
        try {
            // OkHttp rejects a malformed or non-http URL with IllegalArgumentException. A relative
            // path used with no host set is one example.
            return client.newCall(toRequest(requestInfo));
        } catch (IllegalArgumentException e) {
            deliverFailure(response, CODE_LOCAL_ERROR, e.getMessage());
            return null;
        }
    }

    /**
     * GET 的参数放在地址上，POST 的参数作为 JSON 请求体
     */
    private Request toRequest(RequestInfo info) {
        Request.Builder builder = new Request.Builder();
        if (info.getHeaders() != null) {
            for (Map.Entry<String, String> header : info.getHeaders().entrySet()) {
                // Caller headers are applied first. A "token" entry among them is replaced below
                // whenever a token is stored, because header() overwrites.
                builder.header(header.getKey(), header.getValue());
            }
        }
        String token = NetworkConfig.getToken();
        // The token header is added only while logged in, that is, when the token is non-empty.
        if (token != null && !token.isEmpty()) {
            builder.header(HEADER_TOKEN, token);
        }
        Map<String, Object> params = info.getParams() == null ? new HashMap<>() : info.getParams();
        // Every method other than POST goes out as GET, with params in the query string.
        if (info.getMethod() == RequestInfo.POST) {
            builder.url(info.getUrl()).post(RequestBody.create(JSON_TYPE, JSON.toJSONString(params)));
        } else {
            HttpUrl.Builder url = HttpUrl.get(info.getUrl()).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // String.valueOf turns a null value into the text "null".
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(url.build());
        }
        return builder.build();
    }

    private <T> void deliver(IResponse<T> response, Response httpResponse) {
        String body;
        // try-with-resources closes the body on every path below, including the early returns.
        try (ResponseBody responseBody = httpResponse.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            deliverFailure(response, CODE_LOCAL_ERROR, e.getMessage());
            return;
        }
        JSONObject answer = null;
        try {
            // A parse failure is swallowed. A non-JSON body then falls through to the HTTP status
            // branch.
            answer = JSON.parseObject(body);
        } catch (Exception ignore) {
        }
        // A body without "code" is reported with the HTTP status, e.g. "502" with its reason
        // phrase. This happens even when the status is 200.
        if (answer == null || !answer.containsKey("code")) {
            deliverFailure(response, String.valueOf(httpResponse.code()), httpResponse.message());
            return;
        }
        // getIntValue gives 0 for a null code, so "code": null counts as success.
        int code = answer.getIntValue("code");
        if (code != CODE_SUCCESS) {
            deliverFailure(response, String.valueOf(code), answer.getString("msg"));
            return;
        }
        final T data;
        try {
            // A conversion error becomes a "-1" failure rather than reaching onSuccess.
            data = convert(answer.get("data"), response);
        } catch (Exception e) {
            deliverFailure(response, CODE_LOCAL_ERROR, e.getMessage());
            return;
        }
        // With a null callback the request still runs, and its result is dropped.
        if (response != null) {
            postToMain(() -> response.onSuccess(data));
        }
    }

    private void deliverFailure(IResponse<?> response, String code, String msg) {
        if (response != null) {
            postToMain(() -> response.onFailure(code, msg));
        }
    }

    /**
     * data 转成回调实现类所写的类型参数；取不到时原样交出
     */
    @SuppressWarnings("unchecked")
    private static <T> T convert(Object data, IResponse<T> response) {
        // An implementation of IResponse<User> resolves to User. When no type is found, data is
        // passed on as parsed by fastjson.
        Type type = response == null ? null : dataType(response.getClass());
        if (data == null || type == null) {
            return (T) data;
        }
        // Round-trips through a JSON string to rebuild data as the target type.
        return JSON.parseObject(JSON.toJSONString(data), type);
    }

    private static Type dataType(Class<?> clazz) {
        // Walks up superclasses, because the IResponse type argument may be declared on a parent.
        // Only each class's own interfaces are checked.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type variable or wildcard cannot be converted; null makes convert pass
                    // data through unchanged.
                    return argument instanceof Class || argument instanceof ParameterizedType ? argument : null;
                }
            }
        }
        return null;
    }

    private static void postToMain(Runnable runnable) {
        // Every callback runs later on the main thread, never inline, even from executeRequest.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
