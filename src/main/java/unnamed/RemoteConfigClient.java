package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zensaza.app.StringCipher;
import com.obraren.tool.network.HttpClient;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;

/**
 * 从服务端取统计公共属性，取到后保留，直到清掉
 */
public class RemoteConfigClient {

    private static final String PROPERTIES_PATH = StringCipher.decrypt("");

    private static volatile RemoteConfigClient instance;

    private JSONObject properties;

    private RemoteConfigClient(Context context) {
    }

    public static RemoteConfigClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfigClient.class) {
                if (instance == null) {
                    instance = new RemoteConfigClient(context);
                }
            }
        }
        return instance;
    }

    public void requestProperties(final IResponse<JSONObject> response) {
        // Reads the field once so the check and the reply see the same object, even if clearCache
        // runs in between.
        JSONObject cached = properties;
        // A cached answer is delivered right away, and no request is sent.
        if (cached != null) {
            if (response != null) {
                response.onSuccess(cached);
            }
            return;
        }
        // Until the first answer arrives, every call sends its own request.
        HttpClient.get(NetworkConfig.buildUrl(PROPERTIES_PATH)).enqueue(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Only a successful answer is kept. After a failure the field stays null, so the
                // next call asks again.
                properties = data;
                if (response != null) {
                    response.onSuccess(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (response != null) {
                    response.onFailure(code, msg);
                }
            }
        });
    }

    public void clearCache() {
        // The next requestProperties call fetches from the server again.
        properties = null;
    }
}
