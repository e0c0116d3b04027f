package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

import org.json.JSONObject;

/**
 * 签到弹窗跳转处理
 */
public class SignInDialogHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String param) {
        try {
            JSONObject baseParam = new JSONObject(param);
            String type = baseParam.optString(StringCipher.decrypt(""));
            if (TextUtils.isEmpty(type) || !type.equals(StringCipher.decrypt(""))) {
                return false;
            }

            JSONObject extraParams = baseParam.optJSONObject(StringCipher.decrypt(""));
            if (extraParams == null) {
                return false;
            }

            String jsonStr = extraParams.toString();
            String positionId = extraParams.optString(StringCipher.decrypt(""));
            String subPositionId = extraParams.optString(StringCipher.decrypt(""));
            SceneAdPath path = new SceneAdPath(positionId, subPositionId);

            ServiceManager.getService(ISupportService.class).showSignInDialog(jsonStr, path);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


}
