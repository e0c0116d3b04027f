package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

import org.json.JSONObject;

public class NewUserDialogHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String uiLinkUrl) {
        try {
            JSONObject urlParams = new JSONObject(uiLinkUrl);
            String action = urlParams.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringCipher.decrypt(""))) {
                JSONObject data = urlParams.optJSONObject(StringCipher.decrypt(""));
                if (data != null) {
                    ServiceManager.getService(ISupportService.class)
                            .showZjtxNewUserDialog(data.optString(StringCipher.decrypt("")));
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
