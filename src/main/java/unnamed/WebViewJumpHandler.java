package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.web.CommonWebViewActivity;
import com.obraren.sceneadsdk.adcore.web.CommonWebViewStyle1Activity;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.IJPushService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

import org.json.JSONObject;

/**
 * 打开url跳转处理
 */
public class WebViewJumpHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String param) {
        try {
            JSONObject baseParam = new JSONObject(param);

            String type = baseParam.optString(StringCipher.decrypt(""));

            JSONObject extraParams = baseParam.optJSONObject(StringCipher.decrypt(""));

            if (TextUtils.isEmpty(type) || !type.equals(StringCipher.decrypt("")) || extraParams == null) {
                return false;
            }

            int openType = extraParams.optInt(StringCipher.decrypt(""));

            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(""), openType);
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));

            String info_Id = extraParams.optString(StringCipher.decrypt(""));
            intent.putExtra(StringCipher.decrypt(""), info_Id);
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), true));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), true));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), false));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), true));
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt(""), true));

            String positionId = extraParams.optString(StringCipher.decrypt(""));
            String subPositionId = extraParams.optString(StringCipher.decrypt(""));
            String realId = info_Id;
            intent.putExtra(StringCipher.decrypt(""), positionId);
            intent.putExtra(StringCipher.decrypt(""), subPositionId);

            info_Id = com.obraren.sceneadsdk.statistics.StatisticsIdUtils.attachAdPath(info_Id, new SceneAdPath(positionId, subPositionId));
            intent.putExtra(StringCipher.decrypt(""), info_Id);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringCipher.decrypt(""), extraParams.optBoolean(StringCipher.decrypt("")));

            com.obraren.sceneadsdk.adcore.core.launch.LaunchHelper.putExtras(intent, extraParams);
            com.obraren.sceneadsdk.adcore.core.launch.LaunchHelper.putLaunchInfo(intent, StringCipher.decrypt(""), realId);

            if (openType == 1) {
                intent.setClass(context, CommonWebViewStyle1Activity.class);
                intent.putExtra(StringCipher.decrypt(""), false);
                intent.putExtra(StringCipher.decrypt(""), false);
            } else {
                String webType = extraParams.optString(StringCipher.decrypt(""));
                if (StringCipher.decrypt("").equals(webType)) {
                    intent.putExtra(StringCipher.decrypt(""), extraParams.optString(StringCipher.decrypt("")));
                    IJPushService pushService = ServiceManager.getService(IJPushService.class);
                    Class clazz = pushService.getDetailActivity();
                    intent.setClass(context, clazz);
                } else {
                    intent.setClass(context, CommonWebViewActivity.class);
                }
            }

            context.startActivity(intent);

            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return false;
    }

}
