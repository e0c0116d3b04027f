package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.ServiceLocator;

import org.json.JSONObject;

/**
 * 提现页面跳转
 *
 */
public class WithdrawUrlHandler extends AbstractLaunchHandler {
    @Override
    public boolean handleLaunch(Context context, String url) {
        try {
            JSONObject data = new JSONObject(url);
            String action = data.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(""))) {
                ServiceLocator.getService(ISupportService.class).launchWithdrawActivity(context);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
