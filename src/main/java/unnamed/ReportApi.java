package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportApi extends BaseNetRequest {

    private static final String SUBMIT_PATH = StringCipher.decrypt("");
    private static final String FETCH_CONFIG_PATH = StringCipher.decrypt("");
    private static final String FETCH_STATUS_PATH = StringCipher.decrypt("");
    private static final String BATCH_PATH = StringCipher.decrypt("");

    protected ReportApi(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return com.zensaza.app.StringCipher.decrypt("");
    }

    @Override
    protected String getNewUrl(String funAction) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getBaseUrl(), getFunName(), funAction);
    }

    public void submitEntries(Map<String, String> entries, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            JSONObject ent = new JSONObject();
            try {
                ent.put(StringCipher.decrypt(""), entry.getKey());
                ent.put(com.zensaza.app.StringCipher.decrypt(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(ent);
        }
        requestBuilder().url(getNewUrl(BATCH_PATH))
                .jsonArray(array)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build().request();
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().url(getNewUrl(FETCH_CONFIG_PATH))
                .json(null)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build().request();
    }

    public void fetchStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().url(getNewUrl(FETCH_STATUS_PATH))
                .json(null)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build().request();
    }

    public void submitProfile(String firstValue, String secondValue, String thirdValue, String fourthValue, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject requestBody = new JSONObject();

        try {
            requestBody.put(StringCipher.decrypt(""), firstValue);
            requestBody.put(StringCipher.decrypt(""), secondValue);
            requestBody.put(StringCipher.decrypt(""), thirdValue);
            requestBody.put(StringCipher.decrypt(""), fourthValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestBuilder().url(getNewUrl(SUBMIT_PATH))
                .json(requestBody)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build().request();
    }
}
