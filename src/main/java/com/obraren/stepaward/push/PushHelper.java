package com.obraren.stepaward.push;

import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.utils.AppInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 第二推送通道（友盟推送）：注册后把 device token 交给 {@link PushTokenManager}
 */
public class PushHelper {

    /**
     * Channel number used as the storage key and the reported pushType. It must differ from the
     * other channel's number, which is 1.
     */
    public static final int PUSH_TYPE = 2;

    /**
     * Holds the application context, so the static field never keeps an Activity alive.
     */
    private static Context appContext;

    public static void initPush(Context context) {
        appContext = context.getApplicationContext();
        // The result arrives asynchronously. Only success passes the token on; a failure is logged
        // and nothing here retries.
        PushAgent.getInstance(appContext).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                AppInfo.log("pushLog", "友盟注册成功 deviceToken:" + deviceToken);
                PushTokenManager.getInstance(appContext).updateRegId(PUSH_TYPE, deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                AppInfo.log("pushLog", "友盟注册失败 code:" + code + ", msg:" + msg);
            }
        });
    }

    /**
     * 清掉本应用的所有通知
     */
    public static void clearNotifications() {
        ((NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
