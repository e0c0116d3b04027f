package com.zensaza.main.web;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.utils.ToolLog;

import org.json.JSONObject;

import unnamed.SensorsTrackHelper;
import unnamed.ShakeSensorHelper;
import unnamed.TimeTaskJumpHandler;
import unnamed.VoicePlayer;
import unnamed.WechatUserInfo;

/**
 * @desc 用于系统模块 js发送指令时, 原生模块执行跳转响应.
 *
 * 例如 当js调用原生能力时携带不同的type, 则会执行不同的跳转分支.
 */
public class RouteJumpUtils {

    private static final String TAG = "RouteJumpUtils";

    public static void routeJump(Context context, JSONObject param) {
        try {
            String type = param.optString("type");
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JSONObject jsonParam = param.optJSONObject("param");
            // 跳转页面的分支处理.
            if (type.equals("MainPage")) {
                String key_tab_name = "key_tab_name";
                String key_tab_id = "key_tab_id";
                int tab = jsonParam.optInt("tab", Integer.MAX_VALUE);
                String tabName = jsonParam.optString("tabName", null);
                ARouter.getInstance()
                        .build("/main/MainPage")
                        .withInt(key_tab_id, tab)
                        .withString(key_tab_name, tabName)
                        .navigation();

                // 上报分支
            } else if (type.equals("SensorsAnalytics")) {
                String eventType = jsonParam.optString("event", "");
                if (!TextUtils.isEmpty(eventType)) {
                    String properties = jsonParam.optString("properties");
                    SensorsTrackHelper.track(eventType, new JSONObject(properties));
                }

            } else if (type.equals("loginAndDelayClose")) {
                long delay = jsonParam.optLong("delay", 0);
                ARouter.getInstance()
                        .build("/main/login")
                        .withInt("style", 1)
                        .withLong("delay", delay)
                        .navigation();

            } else if (type.equals("prepareAudioWithUrl")) {
                VoicePlayer.play(jsonParam.getString("url"), jsonParam.getBoolean("autoRelease"));
            } else if (type.equals("playAudioWithUrl")) {
                VoicePlayer.playCached(jsonParam.getString("url"));
            } else if (type.equals("enableShakeListener")) {
                ShakeSensorHelper.setEnabled(jsonParam.optBoolean("enable", false));
            } else if (type.equals("modifyShakeSensitivity")) {
                ShakeSensorHelper.setSpeedThreshold(jsonParam.optInt("speedThreshold", 0));
            } else if (type.equals("requestWechatInfo")) {
                JSONObject obj = new JSONObject();
                obj.put("wxAvatarUrl", WechatUserInfo.getAvatarUrl());
                obj.put("wxNickName", WechatUserInfo.getNickName());
                SceneAdSdk.notifyWebPageMessage("AppOnRequestWechatInfo", obj.toString());
            } else if (type.equals("onClickedPushNotification")) {// 推送通知点击跳转
                TimeTaskJumpHandler.getInstance().gotoPage(jsonParam.optInt("jumpType", -1), jsonParam.toString());
            } else if (type.equals("SpiritPage")) {
                ARouter.getInstance().build("/main/SpiritActivity").navigation();
            } else if (type.equals("CompassPage")) {
                ARouter.getInstance().build("/main/CompassActivity").navigation();
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToolLog.d(TAG, "偶!我的老天爷! 报错了 => " + e.toString());
        }
    }
}
