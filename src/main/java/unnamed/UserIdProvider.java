package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.base.net.AdDeviceUtils;

/**
 * 统计用的用户 id：设备的 android id
 */
public final class UserIdProvider {

    /**
     * Returns what AdDeviceUtils gives, with no caching or fallback here.
     */
    public static String getUserId(Context context) {
        return AdDeviceUtils.getAndroidId(context);
    }
}
