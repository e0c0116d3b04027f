package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

public class ConfigRequest3 extends BaseNetRequest {

    private final String tag = getClass().getSimpleName();

    public ConfigRequest3(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringCipher.decrypt("");
    }

    /**
     * 分页获取广告平台配置的广告
     *
     * @param page     页码
     * @param pageSize 每页个数
     * @param adn      广告平台渠道
     * @param okListen 成功回调
     * @param errorLis 失败回调
     */
    public void fetchPage(int page, int pageSize, String adn, Response.Listener<JSONObject> okListen, Response.ErrorListener errorLis) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), page);
            jsonObject.put(StringCipher.decrypt(""), pageSize);
            jsonObject.put(StringCipher.decrypt(""), adn);
            requestBuilder()
                    .url(url)
                    .json(jsonObject)
                    .success(okListen).fail(errorLis)
                    .method(2)
                    .build().request();
        } catch (Exception e) {
            LogUtils.loge(tag, e);
            e.printStackTrace();
        }
    }


    /**
     * 获取配置
     *
     * @param okListen 成功回调
     * @param errorLis 失败回调
     */
    public void fetchConfig(Response.Listener<JSONObject> okListen, Response.ErrorListener errorLis) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .url(url)
                    .json(jsonObject)
                    .success(okListen)
                    .fail(errorLis)
                    .method(0)
                    .build().request();
        } catch (Exception e) {
            LogUtils.loge(tag, e);
            e.printStackTrace();
        }
    }

    /**
     * 分页获取广告平台配置的符合条件的广告
     *
     * @param page     页码
     * @param pageSize 每页个数
     * @param adn      广告平台渠道
     */
    public void fetchFilteredPage(int page, int pageSize, String adn
            , Response.Listener<JSONObject> successListener, Response.ErrorListener errorLis) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), page);
            // pageSize 不大于0时不传
            if (pageSize > 0) {
                jsonObject.put(StringCipher.decrypt(""), pageSize);
            }
            jsonObject.put(StringCipher.decrypt(""), adn);
            requestBuilder()
                    .url(url)
                    .json(jsonObject)
                    .success(successListener)
                    .fail(errorLis)
                    .method(1)
                    .build().request();
        } catch (Exception e) {
            LogUtils.loge(tag, e);
            e.printStackTrace();
        }
    }
}
