package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.StatisticsManager;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity启动处理类
 */
public class ActivityBridgeHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String action) {
        try {
            JSONObject actionJson = new JSONObject(action);
            String type = actionJson.optString(StringCipher.decrypt(""));
            JSONObject data = actionJson.optJSONObject(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringCipher.decrypt(""))) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    String activityName = data.optString(StringCipher.decrypt(""));
                    String open = data.optString(StringCipher.decrypt(""));
                    Class<?> aclass = Class.forName(StringCipher.decrypt(""));
                    Method method = aclass.getDeclaredMethod(StringCipher.decrypt(""), Activity.class, String.class, String.class);
                    method.setAccessible(true);
                    method.invoke(null, activity, activityName, open);
                    return true;
                } else {
                    String error = StringCipher.decrypt("");
                    LogUtils.loge(null, error);
                    JSONObject data1 = new JSONObject();
                    try {
                        data1.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        data1.put(StringCipher.decrypt(""), error);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    StatisticsManager.getInstance(context).trackEvent(StringCipher.decrypt(""), data1);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof ClassNotFoundException) {
                LogUtils.loge(null, StringCipher.decrypt(""));
            }
        }
        return false;
    }
}
