package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.installReminder.data.ConfigData;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.NetCallbackHelper;
import com.obraren.sceneadsdk.base.net.NetRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;

import org.json.JSONObject;

public class ConfigFetcher {

    private static volatile ConfigFetcher instance;

    private final Context appContext;

    private static final String configPath = StringCipher.decrypt("");

    private ConfigFetcher(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public static ConfigFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigFetcher.class) {
                if (instance == null) {
                    instance = new ConfigFetcher(context);
                }
            }
        }
        return instance;
    }

    public void fetchConfig(final ResponseCallback<ConfigData> callback) {
        final String url = AdDeviceUtils.getHost() + configPath;
        NetRequest.requestBuilder(appContext)
                .url(url)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ConfigData configData = JSON.parseObject(response.toString(), ConfigData.class);
                        NetCallbackHelper.callSuccess(callback, configData);
                    }
                })
                .fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetCallbackHelper.callFail(callback, error.getMessage());
                    }
                })
                .method(0)
                .build()
                .request();
    }
}
