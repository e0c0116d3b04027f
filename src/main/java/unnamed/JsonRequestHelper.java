package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.QuavafenServerError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestHelper {

    protected static final String logTag = StringCipher.decrypt("");

    private static OkHttpClient client = null;

    /**
     * 请求获取json数据
     *
     * @param url      接口地址
     * @param body     参数
     * @param listener 结果回调
     */
    public static void postJson(Context context, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final JSONObject header = AdDeviceUtils.getHeaderJson(context);
        try {
            header.put(StringCipher.decrypt(""), System.currentTimeMillis());
            String sign = EncodeUtils.sign(header);
            header.put(StringCipher.decrypt(""), sign);
        } catch (JSONException ignore) {
        }
        final String headerString = header.toString();
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.addUnsafeNonAscii(StringCipher.decrypt(""), headerString);
        Request.Builder requestBuilder = new Request.Builder().url(url).headers(headersBuilder.build());
        if (body != null) {
            JSONObject encryptBody = new JSONObject();
            try {
                encryptBody.put(StringCipher.decrypt(""), body);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestBuilder.post(RequestBody.create(MediaType.parse(StringCipher.decrypt("")), EncodeUtils.encode(encryptBody.toString())));
        }
        final Request request = requestBuilder.build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                if (errorListener != null) {
                    ThreadHelper.postToMain(() -> {
                        logFailure(call, headerString, body, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                    });
                }
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull final okhttp3.Response response) {
                try {
                    final ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String responseStr = responseBody.string();
                        String decryptResStr = EncodeUtils.decode(responseStr);
                        final JSONObject jsonObject = new JSONObject(decryptResStr);
                        int error = jsonObject.optInt(StringCipher.decrypt(""));
                        if (error == 0) {
                            // 成功
                            if (listener != null) {
                                ThreadHelper.postToMain(() -> {
                                    logResponse(call, headerString, body, jsonObject);
                                    listener.onResponse(jsonObject.optJSONObject(StringCipher.decrypt("")));
                                });
                            }
                        } else {
                            // 自定义错误码
                            String message = jsonObject.optString(StringCipher.decrypt(""));
                            QuavafenServerError serverError = new QuavafenServerError();
                            serverError.setErrorCode(error);
                            serverError.setMessage(message);
                            if (errorListener != null) {
                                ThreadHelper.postToMain(() -> {
                                    logResponse(call, headerString, body, jsonObject);
                                    errorListener.onErrorResponse(serverError);
                                });
                            }
                        }
                    } else {
                        NullPointerException e = new NullPointerException(StringCipher.decrypt(""));
                        VolleyError error = new ParseError(e);
                        error.setStackTrace(e.getStackTrace());
                        if (errorListener != null) {
                            ThreadHelper.postToMain(() -> {
                                logFailure(call, headerString, body, e);
                                errorListener.onErrorResponse(error);
                            });
                        }
                    }
                } catch (Exception e) {
                    if (LogUtils.isLogEnable()) {
                        e.printStackTrace();
                    }
                    VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        ThreadHelper.postToMain(() -> {
                            logFailure(call, headerString, body, e);
                            errorListener.onErrorResponse(error);
                        });
                    }
                }
            }
        });
    }

    private static void logResponse(@NonNull Call call, String header, JSONObject body, JSONObject response) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(logTag, StringCipher.decrypt(""));
            LogUtils.logv(logTag, StringCipher.decrypt(""));
            Request request = call.request();
            LogUtils.logv(logTag, StringCipher.decrypt("") + request.method());
            LogUtils.logv(logTag, StringCipher.decrypt("") + request.url());
            LogUtils.logv(logTag, StringCipher.decrypt("") + (body == null ? "" : body.toString()));
            LogUtils.logv(logTag, StringCipher.decrypt("") + header);
            LogUtils.logv(logTag, StringCipher.decrypt("") + response);
            LogUtils.logv(logTag, StringCipher.decrypt(""));
        }
    }

    private static void logFailure(@NonNull Call call, String header, JSONObject body, Exception e) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(logTag, StringCipher.decrypt(""));
            LogUtils.logv(logTag, StringCipher.decrypt(""));
            Request request = call.request();
            LogUtils.logv(logTag, StringCipher.decrypt("") + request.method());
            LogUtils.logv(logTag, StringCipher.decrypt("") + request.url());
            LogUtils.logv(logTag, StringCipher.decrypt("") + (body == null ? "" : body.toString()));
            LogUtils.logv(logTag, StringCipher.decrypt("") + header);
            LogUtils.logv(logTag, StringCipher.decrypt("") + e.getMessage());
            LogUtils.logv(logTag, StringCipher.decrypt(""));
        }
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkCallTracker.factory())
                    .retryOnConnectionFailure(true).build();
        }
        return client;
    }
}
