package com.obraren.sceneadsdk.adcore.ad.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告服务端：广告位配置和统计事件
 */
public class AdController extends BaseNetRequest {

    private static final String TAG = "AdController";
    private static final String POSITION_CONFIG_PATH = "position/config";
    private static final String EVENT_PATH = "statistics/event";

    private static volatile AdController instance;

    private AdController(Context context) {
        // The application context keeps the singleton from holding an activity.
        super(context.getApplicationContext());
    }

    public static AdController getInstance(Context context) {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        // Same value as EcpmConfigController's.
        return "adcore/api";
    }

    /**
     * 取广告位配置
     */
    public void requestPositionConfig(String positionId, ResponseCallback<PositionConfigBean> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", positionId);
        } catch (JSONException ignore) {
        }
        NetworkRequest.builder(mContext)
                .url(getUrl(POSITION_CONFIG_PATH))
                .json(body)
                .method(Request.Method.POST)
                .success(data -> callback.onSuccess(data == null ? null : JSON.parseObject(data.toString(), PositionConfigBean.class)))
                .fail(error -> callback.onFail(error.getMessage()))
                .build()
                .request();
    }

    /**
     * 上报一个统计事件
     */
    public void sendEvent(String event, JSONObject params) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("params", params);
        } catch (JSONException ignore) {
        }
        // No success handler: the event is sent once, and a failure is only logged, with no retry.
        NetworkRequest.builder(mContext)
                .url(getUrl(EVENT_PATH))
                .json(body)
                .method(Request.Method.POST)
                .fail(error -> LogUtils.logw(TAG, "event not sent: " + error.getMessage()))
                .build()
                .request();
    }
}
