package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;

import org.json.JSONObject;

public class PathRequest extends BaseNetRequest {
    protected PathRequest(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringCipher.decrypt("");
    }

    /**
     * 根据网址中的path地址获取json数据
     *
     * @param path      path url链接地址
     */
    protected void requestByPath(String path, Response.Listener<JSONObject> okListen,
                                 Response.ErrorListener errorLis) {
        String url = getUrl(StringCipher.decrypt("") + path);

        JSONObject jsonObject = new JSONObject();
        requestBuilder()
                .url(url)
                .json(jsonObject)
                .success(okListen).fail(errorLis)
                .method(0)
                .build().request();

    }
}
