package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.beans.wx.WxLoginResult;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.obraren.sceneadsdk.base.utils.TimeHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.deviceActivate.DeviceActivateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WxLoginManager {

    private final static String prefsName = StringCipher.decrypt("");
    private final static String ctimeKey = StringCipher.decrypt("");
    private final ReportApi wxLoginApi;
    private final List<Response.ErrorListener> errorListeners;
    private final List<Response.Listener<WxUserLoginResult>> successListeners;
    private WxUserLoginResult loginResult;
    private boolean bindWeixinFlag;
    private long ctime;
    private boolean bindAliFlag;

    public WxLoginManager(Context context) {
        wxLoginApi = new ReportApi(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();

        ctime = SdkStorageHelper.getMmkv(StringCipher.decrypt(""))
                .decodeLong(StringCipher.decrypt(""));
    }

    private void handleLoginResult(JSONObject data) {
        loginResult = JSON.parseObject(data.toString(), WxUserLoginResult.class);
        if (loginResult != null) {
            DeviceActivateManager.getInstance().setActivated(true);

            bindWeixinFlag = loginResult.isBindWeixinFlag();
            bindAliFlag = loginResult.isBindAliFlag();

            //缓存服务器时间
            TimeHelper.saveServerTime(loginResult.getCurrentTimeStamp());
            saveCtime(loginResult.getCtime());
        }

        //flush
        for (Response.Listener<WxUserLoginResult> successListener : successListeners) {
            if (successListener != null) {
                successListener.onResponse(loginResult);
            }
        }
        successListeners.clear();
        errorListeners.clear();
    }

    private void handleLoginSuccess(Response.Listener<WxUserLoginResult> listener, JSONObject response) {
        LogUtils.logi(null, StringCipher.decrypt("") + response);
        loginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveCtime(loginResult.getCtime());

        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (listener != null) {
            listener.onResponse(loginResult);
        }
    }

    private void notifyLoginFailure(VolleyError error) {
        DeviceActivateManager.getInstance().setActivated(false);

        //flush
        for (Response.ErrorListener errorListener : errorListeners) {
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        }
        successListeners.clear();
        errorListeners.clear();
    }

    private void saveCtime(long ctime) {
        if (ctime == 0) {
            return;
        }

        this.ctime = ctime;
        SdkStorageHelper.getMmkv(WxLoginManager.prefsName).encode(ctimeKey, ctime);
    }

    private void handleBindResult(JSONObject response) {
        LogUtils.logi(null, StringCipher.decrypt("") + response);
        loginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
    }

    public void fetchLoginResult(Response.Listener<WxUserLoginResult> successListener, Response.ErrorListener errorListener) {
        //如果当前已经有登录结果
        if (loginResult != null) {
            if (successListener != null) {
                successListener.onResponse(loginResult);
            }
            return;
        }

        //本局第一次请求，则请求登录接口
        if (successListeners.isEmpty() && errorListeners.isEmpty()) {
            successListeners.add(successListener);
            errorListeners.add(errorListener);
            wxLoginApi.fetchStatus(this::handleLoginResult, this::notifyLoginFailure);
        } else {
            //请求进行中，排队等待结果
            successListeners.add(successListener);
            errorListeners.add(errorListener);
            LogUtils.logi(null, StringCipher.decrypt(""));
        }
    }

    public void refreshLoginResult(Response.Listener<WxUserLoginResult> successListener, Response.ErrorListener errorListener) {
        wxLoginApi.fetchConfig((JSONObject response) -> {
            if (successListener != null) {
                successListener.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
            }
        }, error -> {
            if (errorListener != null) {
                LogUtils.logw(null, StringCipher.decrypt("") + error.getMessage());
                errorListener.onErrorResponse(error);
            }
        });
    }

    public boolean isBindAli() {

        return bindAliFlag;
    }

    public WxUserLoginResult getLoginResult() {

        return loginResult;
    }

    public long getCtime() {
        return ctime;
    }

    public void loginWithWx(WxLoginResult result, Response.Listener<WxUserLoginResult> successListener, Response.ErrorListener errorListener) {
        if (result == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringCipher.decrypt("")));
            }
            return;
        }
        WxLoginResult.UserInfo userInfo = result.getUserInfo();
        String nickName = userInfo != null ? userInfo.getNickName() : "";
        String icon = userInfo != null ? userInfo.getIconUrl() : "";
        wxLoginApi.submitProfile(icon, nickName, result.getOpenId(), result.getUnionId(), (JSONObject response) -> {
            this.handleLoginSuccess(successListener, response);
        }, volleyError -> {
            LogUtils.loge(null, StringCipher.decrypt("") + volleyError.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
        });
    }

    public void requestUserInfo(String openId, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringCipher.decrypt("")));
            return;
        }
        Map<String, String> profiles = new HashMap<>();
        profiles.put(StringCipher.decrypt(""), openId);
        wxLoginApi.submitEntries(profiles, successListener, errorListener);
    }

    public void reportWxBind(String icon, String nickName, String openId, String unionId) {
        if (bindWeixinFlag) {
            LogUtils.logi(null, StringCipher.decrypt(""));
            return;
        }
        wxLoginApi.submitProfile(icon, nickName, openId, unionId, this::handleBindResult, volleyError -> {
            LogUtils.loge(null, StringCipher.decrypt("") + volleyError.getMessage());
        });
    }

    public void bindAccount(String aliOpenId, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringCipher.decrypt("")));
            return;
        }
        Map<String, String> profiles = new HashMap<>();
        profiles.put(StringCipher.decrypt(""), aliOpenId);
        wxLoginApi.submitEntries(profiles, successListener, errorListener);
    }

    public boolean isBindWeixin() {

        return bindWeixinFlag;
    }

}
