package com.obraren.stepaward.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.AppInfo;

/**
 * 保存各推送通道的注册 id，并上报给服务端
 */
public class PushTokenManager {

    /**
     * Relative path. NetworkConfig.buildUrl adds the configured host, or leaves the path as it is
     * when no host is set.
     */
    public static final String REG_ID_PATH = "tool-appbase-service/api/push/regId";

    /**
     * volatile so that double-checked initialisation hands other threads a fully built instance.
     */
    private static volatile PushTokenManager instance;

    private final SharedPreferences prefs;

    /**
     * Only the first caller's context is ever used; later getInstance arguments are ignored.
     */
    private PushTokenManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("push_token", Context.MODE_PRIVATE);
    }

    public static PushTokenManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushTokenManager.class) {
                if (instance == null) {
                    instance = new PushTokenManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every call stores and uploads again, even when the id has not changed.
     */
    public void updateRegId(int type, String regId) {
        // The id is saved under the channel number as text (e.g. key "2") before the upload, so it
        // is kept even if the upload fails.
        prefs.edit().putString(String.valueOf(type), regId).apply();
        NetRequest.newRequest(NetworkConfig.buildUrl(REG_ID_PATH))
                .addParam("pushType", type)
                .addParam("regId", regId)
                .execute(new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        AppInfo.log("pushLog", "注册 id 已上报 type:" + type);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        AppInfo.log("pushLog", "注册 id 上报失败 type:" + type + ", msg:" + msg);
                    }
                });
    }
}
