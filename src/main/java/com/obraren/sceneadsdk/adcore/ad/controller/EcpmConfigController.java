package com.obraren.sceneadsdk.adcore.ad.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.ad.data.EcpmConfig;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;

/**
 * 广告服务端：广告的真实价格配置
 */
public class EcpmConfigController extends BaseNetRequest {

    private static volatile EcpmConfigController instance;

    private EcpmConfigController(Context context) {
        // The application context keeps the singleton from holding an activity.
        super(context.getApplicationContext());
    }

    public static EcpmConfigController getInstance(Context context) {
        if (instance == null) {
            synchronized (EcpmConfigController.class) {
                if (instance == null) {
                    instance = new EcpmConfigController(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "adcore/api";
    }

    public void requestConfig(ResponseCallback<EcpmConfig> callback) {
        NetworkRequest.builder(mContext)
                .url(getUrl("ecpm/config"))
                .method(Request.Method.GET)
                .success(data -> callback.onSuccess(data == null ? null : JSON.parseObject(data.toString(), EcpmConfig.class)))
                .fail(error -> callback.onFail(error.getMessage()))
                .build()
                .request();
    }
}
