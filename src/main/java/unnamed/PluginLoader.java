package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.zensaza.app.StringCipher;

import org.json.JSONObject;

public class PluginLoader extends BaseNetRequest implements Response.Listener<JSONObject>{

    private Response.Listener<JSONObject> listener;
    private final String tag = getClass().getSimpleName();


    public PluginLoader(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringCipher.decrypt("");
    }

    @Override
    public void onResponse(JSONObject response) {
        if(listener != null){
            listener.onResponse(response);
        }

        String result = response != null ? response.toString() : "";
        if (!TextUtils.isEmpty(result)) {
            ResponseCache.getInstance(mContext).save(result);
        }
    }

    public void requestData(final int version, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this.listener = listener;
        String url = getUrl(StringCipher.decrypt("")) + StringCipher.decrypt("") + version;

        try {
            JSONObject data = new JSONObject();
            requestBuilder().url(url).json(data).success(this).fail(errorListener).method(0).build().request();
        } catch (Exception e) {
            LogUtils.loge(StringCipher.decrypt(""), e);
            //错误不管
            e.printStackTrace();
        }
    }
}
