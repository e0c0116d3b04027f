package com.obraren.sceneadsdk.deviceActivate;

import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备激活：把广告策略的结果交给服务端
 */
public class DeviceActivateManager extends BaseNetRequest {

    private static final String TAG = "DeviceActivateManager";

    /**
     * volatile lets the double-checked lock publish a fully built instance to other threads.
     */
    private static volatile DeviceActivateManager instance;

    private volatile boolean activated;

    private DeviceActivateManager() {
        // Takes SceneAdSdk's application at the first getInstance call.
        super(SceneAdSdk.getApplication());
    }

    public static DeviceActivateManager getInstance() {
        if (instance == null) {
            synchronized (DeviceActivateManager.class) {
                if (instance == null) {
                    instance = new DeviceActivateManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "adcore/api";
    }

    /**
     * 账号登录成功即激活，失败即未激活
     */
    public void setActivated(boolean activated) {
        // Only stored here. updateStrategyResult sends whether or not this is set.
        this.activated = activated;
    }

    /**
     * 上报一个策略的结果
     *
     * @param priority 策略编号
     * @param result   结果，如累计收益或次数
     */
    public void updateStrategyResult(int priority, String result) {
        JSONObject body = new JSONObject();
        try {
            body.put("priority", priority);
            body.put("result", result);
        } catch (JSONException ignore) {
        }
        // Fire and forget: there is no success handler, and a failure only logs a warning when
        // logging is on.
        NetworkRequest.builder(mContext)
                .url(getUrl("device/strategy"))
                .json(body)
                .method(Request.Method.POST)
                .fail(error -> LogUtils.logw(TAG, "strategy result not sent: " + error.getMessage()))
                .build()
                .request();
    }
}
