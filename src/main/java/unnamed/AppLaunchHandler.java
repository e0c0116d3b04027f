package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

import org.json.JSONObject;

public class AppLaunchHandler extends AbstractLaunchHandler {
    @Override
    public boolean handleLaunch(Context context, String url) {

        try {
            JSONObject jsonObject = new JSONObject(url);
            String key = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(key)) {
                if (key.equals(StringCipher.decrypt(""))) {
                    Intent intent = new Intent();
                    intent.setClassName(context, StringCipher.decrypt(""));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DeviceUtils.startActivitySafely(context, intent);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
