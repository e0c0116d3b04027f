package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;

import org.json.JSONObject;

/**
 * 向配置服务端取保活常驻通知的配置；服务端没有配置时交给 errorListener
 */
public class ConfigRequest extends BaseNetRequest {

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        // Base function path; fetchConfig asks for its notification entry.
        return "adcore/api/keeplive";
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        NetworkRequest.builder(mContext)
                .url(getUrl("notification"))
                .method(Request.Method.GET)
                .success(data -> {
                    // A success with no data is treated as an error, so listener only ever gets a
                    // non-null object.
                    if (data == null) {
                        errorListener.onErrorResponse(new VolleyError("no notification config"));
                    } else {
                        listener.onResponse(data);
                    }
                })
                .fail(errorListener)
                .build()
                .request();
    }
}
