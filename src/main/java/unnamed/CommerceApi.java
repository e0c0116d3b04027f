package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

public class CommerceApi extends BaseNetRequest {

    private final String TAG = getClass().getSimpleName();

    CommerceApi(Context context) {
        super(context);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    protected String getFunName() {
        return com.zensaza.app.StringCipher.decrypt("");
    }

    void fetchByIndex(int idx, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(com.zensaza.app.StringCipher.decrypt(""));
        try {
            JSONObject requestParam = new JSONObject();
            requestParam.put(com.zensaza.app.StringCipher.decrypt(""), idx);
            requestBuilder().url(url)
                    .json(requestParam)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            LogUtils.loge(com.zensaza.app.StringCipher.decrypt(""), com.zensaza.app.StringCipher.decrypt("") + e.getLocalizedMessage());
        }
    }
}
