package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.sceneadsdk.adcore.core.launch.LaunchHelper;
import com.obraren.sceneadsdk.base.beans.wheel.WheelConfigBean;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.ServiceLocator;
import com.zensaza.app.StringCipher;

import org.json.JSONObject;

/**
 * 处理转盘跳转
 */
public class WheelSchemeHandler extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);

            String linkType = jsonObject.optString(StringCipher.decrypt(""));
            if (TextUtils.isEmpty(linkType))
                return false;

            if (linkType.equals(StringCipher.decrypt(""))) {
                JSONObject body = jsonObject.optJSONObject(StringCipher.decrypt(""));

                Intent intent = new Intent();
                SceneAdPath advPath = new SceneAdPath();
                if (body != null) {
                    WheelConfigBean wheelConfig = JSON.parseObject(body.toString(), WheelConfigBean.class);
                    intent.putExtra(StringCipher.decrypt(""), wheelConfig);

                    String offset = body.optString(StringCipher.decrypt(""));
                    String progressListener = body.optString(StringCipher.decrypt(""));
                    advPath.setOffset(offset);
                    advPath.setProgressListener(progressListener);

                    LaunchHelper.putExtras(intent, body);
                }

                intent.putExtra(StringCipher.decrypt(""), advPath);

                LaunchHelper.putLaunchInfo(intent, StringCipher.decrypt(""), null);
                ServiceLocator.getService(ISupportService.class).openWheel(context, intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
