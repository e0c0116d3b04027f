// Stand-in for Umeng share's UMShareAPI (closed SDK; WeChat sign-in is a sign-in service that is not
// rebuilt). WeChat counts as installed when its package (com.tencent.mm) is; getPlatformInfo answers
// with the WeChat profile this stand-in holds (set by a test with setProfile), or a cancel or an
// error when it is told so, or an error when it holds no profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int ACTION_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private static Map<String, String> profile;
    private static boolean cancel;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The WeChat profile the next authorisation answers with (keys uid, openid, name, iconurl,
     * gender); null answers an error. cancel makes the user cancel instead.
     */
    public static void setProfile(Map<String, String> weChatProfile, boolean userCancels) {
        profile = weChatProfile == null ? null : new HashMap<>(weChatProfile);
        cancel = userCancels;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> answer = profile;
        boolean cancelled = cancel;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancelled) {
                listener.onCancel(platform, ACTION_INFO);
            } else if (answer == null) {
                listener.onError(platform, ACTION_INFO, new IllegalStateException("authorisation failed"));
            } else {
                listener.onComplete(platform, ACTION_INFO, new HashMap<>(answer));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
