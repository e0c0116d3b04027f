package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

import org.json.JSONObject;

public class GeneralDialogLaunchHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringCipher.decrypt(""))) {
                JSONObject object = jsonObject.optJSONObject(StringCipher.decrypt(""));
                if (object != null) {
                    int dialogType = object.optInt(StringCipher.decrypt(""));
                    String backgroundPicUrl = object.optString(StringCipher.decrypt(""));
                    String positionType = object.optString(StringCipher.decrypt(""));
                    String positionId = object.optString(StringCipher.decrypt(""));
                    SceneAdPath sceneAdPath = new SceneAdPath(positionType, positionId);
                    ISupportService iSupportService = ServiceManager.getService(ISupportService.class);
                    iSupportService.LaunchGeneralDialog(context, dialogType, backgroundPicUrl, sceneAdPath);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
