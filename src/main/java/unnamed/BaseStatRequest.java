package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

abstract class BaseStatRequest extends BaseNetRequest implements JsonCallback, EventFlushScheduler {

    private final DelayedFlushTracker statHelper = new DelayedFlushTracker(this);

    protected BaseStatRequest(Context context) {
        super(context);
    }

    @Override
    protected final String getFunName() {
        return StringCipher.decrypt("");
    }

    @Override
    public void flush() {
        statHelper.flush();
    }

    @Override
    public void onJsonResult(JSONObject totalData) {
        newRequestBuilder()
                .url(getRequestPath())
                .json(totalData)
                .method(Request.Method.POST)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    }
                })
                .fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt("") + error.getMessage());
                    }
                })
                .build().send();
    }

    protected abstract String getRequestPath();

    protected final NetRequest.Builder newRequestBuilder() {
        return new NetRequest.Builder(mContext).resultListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                statHelper.addEvent(response);
            }
        });
    }

    @Override
    public final void report(String type, JSONObject data) {
        statHelper.track(type, data);
    }
}
