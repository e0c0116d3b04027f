package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

public class FeedbackApi extends BaseNetRequest {

    public FeedbackApi(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringCipher.decrypt("");
    }

    @Override
    protected String getUrl(String hostWithVersion) {
        return AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), getFunName(), hostWithVersion);
    }

    public void reportLog(int threadTag, String log) {
        String url = getUrl(StringCipher.decrypt(""));

        try {
            JSONObject contentObject = new JSONObject();
            contentObject.put(StringCipher.decrypt(""), threadTag);
            contentObject.put(StringCipher.decrypt(""), log);
            this.requestBuilder()
                    .url(url)
                    .json(contentObject)
                    .success(
                            response -> LogUtils.logd(StringCipher.decrypt(""),
                                    StringCipher.decrypt("") + threadTag + StringCipher.decrypt("") + log + StringCipher.decrypt(""))
                    )
                    .fail(
                            error -> LogUtils.logd(StringCipher.decrypt(""),
                                    StringCipher.decrypt("") + error.getMessage())
                    )
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传UserAgent
     */
    public void uploadUserAgent(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(StringCipher.decrypt(""));

        try {
            JSONObject contentObject = new JSONObject();

            String webUserAgent = Machine.getUserAgentWeb();
            String httpUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                contentObject.put(StringCipher.decrypt(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(httpUserAgent)) {
                contentObject.put(StringCipher.decrypt(""), URLEncoder.encode(httpUserAgent));
            }

            this.requestBuilder()
                    .url(url)
                    .json(contentObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传UserAgent
     */
    public void sendUserAgentRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(StringCipher.decrypt(""));
        Log.i(StringCipher.decrypt(""), StringCipher.decrypt("") + url);
        try {
            JSONObject contentObject = new JSONObject();

            String webUserAgent = Machine.getUserAgentWeb();
            String httpUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                contentObject.put(StringCipher.decrypt(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(httpUserAgent)) {
                contentObject.put(StringCipher.decrypt(""), URLEncoder.encode(httpUserAgent));
            }


            ((NetworkRequest) NetworkRequest.builder(mContext).url(url)
                    .json(contentObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build())
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void reportEvent(int eventType) {
        String url = getUrl(StringCipher.decrypt(""));

        try {
            JSONObject contentObject = new JSONObject();
            contentObject.put(StringCipher.decrypt(""), eventType);
            this.requestBuilder()
                    .url(url)
                    .json(contentObject)
                    .success(
                            response -> LogUtils.logd(StringCipher.decrypt(""),
                                    StringCipher.decrypt(""))
                    )
                    .fail(
                            error -> LogUtils.logd(StringCipher.decrypt(""),
                                    StringCipher.decrypt("") + error.getMessage()))
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
