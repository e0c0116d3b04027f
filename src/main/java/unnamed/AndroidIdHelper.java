package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.tool.router.ServiceRouter;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.FeatureFlags;

/**
 * AndroidId获取
 */
public class AndroidIdHelper {

    private static String cachedAndroidId = "";

    /**
     * 获取AndroidId
     */
    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(cachedAndroidId)) {
            return cachedAndroidId;
        }

        if (ServiceRouter.getInstance().getUserProvider().isDisableAndroidId()) {
            AppInfo.log(StringCipher.decrypt(""));
            return "";
        }

        if (context != null) {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), StringCipher.decrypt(""));
        }

        // 开启时用prdId覆盖id
        if (FeatureFlags.isTestMode()) {
            String prdIdValue = ChannelFileStore.getPrdIdValue();
            if (!TextUtils.isEmpty(prdIdValue)) {
                cachedAndroidId = prdIdValue;
            }
        }

        return cachedAndroidId;
    }
}
