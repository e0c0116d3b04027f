package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.qzxsign.QzxSignInDialogBean;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

import org.json.JSONObject;

/**
 * 签到
 */
public class QzxSignInHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String param) {
        try {
            JSONObject baseParam = new JSONObject(param);
            String type = baseParam.optString(StringCipher.decrypt(""));

            JSONObject extraParams = baseParam.optJSONObject(StringCipher.decrypt(""));

            if (TextUtils.isEmpty(type) || !type.equals(StringCipher.decrypt("")) || extraParams == null) {
                return false;
            }
            QzxSignInDialogBean qzxSignInDialogBean = JSON.parseObject(extraParams.toString(), QzxSignInDialogBean.class);
            String positionId = extraParams.optString(StringCipher.decrypt(""));
            String subPositionId = extraParams.optString(StringCipher.decrypt(""));
            SceneAdPath path = new SceneAdPath(positionId, subPositionId);
            SceneAdSdk.showQzxSignInDialog(qzxSignInDialogBean, path);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
