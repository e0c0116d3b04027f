package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.igexin.sdk.PushManager;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.stepaward.push.PushHelper;
import com.obraren.stepaward.push.PushTokenManager;
import com.obraren.stepaward.push.service.GTPushReceiverIntentService;
import com.obraren.stepaward.push.service.GTPushService;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.FeatureFlags;
import com.obraren.tool.utils.PushTypeUtils;
import com.obraren.tool.router.ServiceRouter;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/push/provider/PushProviderService")
public class PushProviderService implements PushLifecycle {

    private Context context;


    /**
     * 清理通知
     */
    @Override
    public void clear() {

        PushHelper.clearNotifications();
    }

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private int mapPushType(Context context, int type) {
        if (1 == type && HeytapPushManager.isSupportPush()) {
            type = 4;
        }

        return type;
    }

    private boolean isMainProcess(Context context) {
        if (context.getPackageName().equals(DeviceUtils.getProcessName(context))) {
            return true;
        }
        return false;

    }

    @Override
    public void initPush(final Context context) {
        final Context appContext = context.getApplicationContext();
        int type = PushTypeUtils.getPushType();
        AppInfo.log("pushLog", "type : " + type);
        HeytapPushManager.init(context, FeatureFlags.isDebug());
        final int pushType = mapPushType(appContext, type);
        PushStatusModel.getInstance(appContext).requestPushStatus(pushType, new IResponse<String>() {
            @Override
            public void onFailure(String s, String s1) {
                AppInfo.log("pushLog", "获取过审状态失败,默认使用个推，msg : " + s1);
                initDevicePush(appContext, 1);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    AppInfo.log("pushLog", "initDevicePush:" + data);
                    JSONObject jsonObject = new JSONObject(data);
                    boolean status = jsonObject.getBoolean("status");
                    if ( status ) {
                        initDevicePush(context, pushType);
                    } else {
                        initDevicePush(context, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    initDevicePush(context, 1);
                }
            }
        });
    }

    public void initDevicePush(Context context, int type) {
        AppInfo.log("pushLog", "initDevicePush:" + type);
        switch (type) {
            case 2: {
                initSecondPush(context);
            }
            break;
            case 3: // 小米推送
            {
                if (isMainProcess(context)) {
                    initXiaomiPush(context);
                }
            }
            break;
            case 4: {
                initOppoPush(context);
            }
            break;
            case 5: {
                initMeizuPush(context);
            }
            break;
            case 6: // VIVO 推送
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    initVivoPush(context);
                } else {
                    initGetuiPush();
                }
            }
            break;
            default: // 个推
                initGetuiPush();
                break;
        }
    }

    public void initOppoPush(Context context) {
        //创建通知渠道
        try {
            Log.e("pushLog", "initOppoPush");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        context.getPackageName(),
                        context.getPackageName(),
                        NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            HeytapPushManager.register(context,
                    ServiceRouter.getInstance().getUserProvider().getOppoAppKey(),
                    ServiceRouter.getInstance().getUserProvider().getOppoAppSecret(),
                    new ICallBackResultService() {
                        @Override
                        public void onRegister(int i, String s) {

                            AppInfo.log("pushLog", "oppo推送 responseCode" + i);
                            if (i == 0) {
                                AppInfo.log("pushLog", "oppo注册成功 registerId:" + s);
                                PushTokenManager.getInstance(context).updateRegId(4, s);
                            } else {
                                AppInfo.log("pushLog", "oppo注册失败 responseCode=" + i + ",msg=" + s);
                            }
                        }

                        @Override
                        public void onUnRegister(int i) {

                        }

                        @Override
                        public void onGetPushStatus(int i, int i1) {

                        }

                        @Override
                        public void onGetNotificationStatus(int i, int i1) {
                        }

                        @Override
                        public void onSetPushTime(int i, String s) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initSecondPush(Context context) {
        if (PushTypeUtils.getPushType() != 2) {
            return;
        }
        PushHelper.initPush(context);

    }

    public void initGetuiPush() {
        PushManager.getInstance().initialize(context, GTPushService.class);
        PushManager.getInstance().registerPushIntentService(context, GTPushReceiverIntentService.class);
    }

    public void initXiaomiPush(Context context) {
        if (PushTypeUtils.getPushType() != 3) {
            AppInfo.log("pushLog", "init xiaomi push not");
            return;
        }
        AppInfo.log("pushLog", "init xiaomi push");
        MiPushClient.registerPush(context, ServiceRouter.getInstance().getUserProvider().getXiaomiAppId(), ServiceRouter.getInstance().getUserProvider().getXiaomiAppKey());
        //自定义日志处理
        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String tag) {

            }

            @Override
            public void log(String s, Throwable throwable) {
                AppInfo.log("pushLog", "小米推送" + s);
            }

            @Override
            public void log(String s) {
                AppInfo.log("小米推送", s);

            }
        });
    }

    public void initVivoPush(final Context context) {
        PushClient.getInstance(context).initialize();
        //打开push开关,如果没有打开开关，通知不能弹出
        PushClient.getInstance(context).turnOnPush(state -> {
            // 开关状态处理， 0代表成功
            if (state == 0) {
                // 获取regID
                String regId = PushClient.getInstance(context).getRegId();
                AppInfo.log("pushLog", "Vivo turnOnPush success  " + regId);
                if (!TextUtils.isEmpty(regId)) {
                    PushTokenManager.getInstance(context).updateRegId(6, regId);
                }
            } else {
                AppInfo.log("pushLog", "Vivo turnOnPush fail  ");
            }
        });
    }

    public void initMeizuPush(Context context) {
        com.meizu.cloud.pushsdk.PushManager.register(context,
                ServiceRouter.getInstance().getUserProvider().getMeizuAppId(),
                ServiceRouter.getInstance().getUserProvider().getMeizuAppKey());
    }
}
