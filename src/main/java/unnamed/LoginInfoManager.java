package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.statistics.SensorsTracker;

/**
 * 登录信息：token、昵称和头像存在应用的偏好设置里，token 同时交给网络层，是否登录交给神策的公共属性
 */
public class LoginInfoManager {

    private static final String PREFS = "login_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_HEAD_IMG = "head_img";

    /**
     * Every read goes back to the preferences, so apply's in-memory update is visible at once.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveLoginInfo(String token, String nickname, String headImg) {
        // apply writes asynchronously and the new values are readable immediately in this process.
        prefs().edit().putString(KEY_TOKEN, token).putString(KEY_NICKNAME, nickname).putString(KEY_HEAD_IMG, headImg).apply();
        NetworkConfig.setToken(token);
        SensorsTracker.registerBooleanSuperProperty(true);
    }

    public static void clearLoginInfo() {
        // clear removes every key in this preferences file, not only the three used here.
        prefs().edit().clear().apply();
        SensorsTracker.registerBooleanSuperProperty(false);
    }

    public static boolean isLogin() {
        // The user counts as logged in exactly when the stored token is non-empty.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 保存的 token，未登录时为空串
     */
    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static String getNickname() {
        return prefs().getString(KEY_NICKNAME, "");
    }

    public static String getHeadImg() {
        return prefs().getString(KEY_HEAD_IMG, "");
    }
}
