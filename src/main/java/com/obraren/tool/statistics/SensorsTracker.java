package com.obraren.tool.statistics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.zensaza.app.StringCipher;
import com.obraren.tool.network.AccountManager;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.ServiceRouter;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.FeatureFlags;
import com.obraren.tool.utils.PreferenceHelper;
import com.obraren.tool.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelHelper;
import unnamed.NetworkChecker;
import unnamed.RemoteConfigClient;
import unnamed.UserIdProvider;

public class SensorsTracker {
    private static final String TAG = SensorsTracker.class.getSimpleName();
    private static final int FIELD_VALUE_MAX_LENGTH = 16382;
    private static List<LogEntry> pendingLogs = new ArrayList<>();

    /**
     * 属性名称校验规则
     */
    private static final Pattern eventNamePattern = Pattern.compile(StringCipher.decrypt(""), Pattern.CASE_INSENSITIVE);


    public static void trackSimpleEvent(String eventName, String subMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), eventName);
            jsonObject.put(StringCipher.decrypt(""), subMessage);
            jsonObject.put(StringCipher.decrypt(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventSafely(StringCipher.decrypt(""), jsonObject);
    }

    /**
     * 神策埋点之前主动进行安全校验
     *
     * @param eventName      the event name
     * @param eventProperties the json object
     */
    public static void trackEventSafely(String eventName, JSONObject eventProperties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (eventProperties == null) {
            eventProperties = new JSONObject();
        }
        SensorsDataAPI.sharedInstance().track(eventName, eventProperties);
    }

    public static void showX5WebView(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
        }
    }

    /**
     * @param eventName 埋点名称
     * @param type 埋点类型
     * @description 埋点为内容类型和android的版本
     */
    public static void trackEventWithSdkVersion(String eventName, String type) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringCipher.decrypt(""), eventName);
            if (!StringUtils.isEmpty(type)) {
                jsonObj.put(StringCipher.decrypt(""), type);
            }
            jsonObj.put(StringCipher.decrypt(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringCipher.decrypt(""), jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入无痕页面监听，精准追踪页面浏览数据
     */
    private static void enableAutoTrack() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);//$AppStart
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END); //$AppEnd
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);//$AppViewScreen
            // 开启 $AppViewScreen 自动追踪
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            //开启fragment页面自动上报
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventName 埋点名称
     * @param abType   abType，可为空
     */
    public static void trackSdkVersionEvent(String eventName, String abType) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringCipher.decrypt(""), eventName);
            if (!StringUtils.isEmpty(abType)) {
                jsonObj.put(StringCipher.decrypt(""), abType);
            }
            jsonObj.put(StringCipher.decrypt(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringCipher.decrypt(""), jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 用户第一次打开App的时候，追踪 Install 事件
     */
    private static void trackInstallation() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringCipher.decrypt(""));
    }

    private final static String profileOnceKey = StringCipher.decrypt("");

    private final static String lastFlushDayKey = StringCipher.decrypt("");

    private static JSONObject sanitizeProperties(com.alibaba.fastjson.JSONObject properties) {
        JSONObject result = new JSONObject();

        if (properties == null) {
            return result;
        }

        for (String key : properties.keySet()) {
            if (!isValidEventName(key)) {
                continue;
            }

            try {
                Object obj = properties.get(key);

                // Skip values of unsupported types
                if (!(obj instanceof CharSequence ||
                        obj instanceof Number ||
                        obj instanceof JSONArray ||
                        obj instanceof Boolean ||
                        obj instanceof Date)) {
                    pendingLogs.add(new LogEntry(key,
                            StringCipher.decrypt("") + key + StringCipher.decrypt("") + obj.toString() + StringCipher.decrypt("")));
                    continue;
                }

                // 埋点字段长度限制
                if (StringCipher.decrypt("").equals(key)) {
                    if (obj instanceof String && ((String) obj).length() > FIELD_VALUE_MAX_LENGTH) {
                        properties.put(key, ((String) obj).substring(0, FIELD_VALUE_MAX_LENGTH) + StringCipher.decrypt(""));
                        pendingLogs.add(new LogEntry(key,
                                StringCipher.decrypt("") + key + StringCipher.decrypt("") + obj.toString() + StringCipher.decrypt("")));
                    }
                } else {
                    if (obj instanceof String && ((String) obj).length() > (FIELD_VALUE_MAX_LENGTH / 2)) {
                        properties.put(key, ((String) obj).substring(0, FIELD_VALUE_MAX_LENGTH / 2) + StringCipher.decrypt(""));
                        AppInfo.logError(StringCipher.decrypt("") + key + StringCipher.decrypt("") + obj.toString() + StringCipher.decrypt(""));
                        pendingLogs.add(new LogEntry(key,
                                StringCipher.decrypt("") + key + StringCipher.decrypt("") + obj.toString() + StringCipher.decrypt("")));
                    }
                }

                result.put(key, properties.get(key));
            } catch (Exception e) {
                pendingLogs.add(new LogEntry(key,
                        StringCipher.decrypt("") + key + StringCipher.decrypt("")));
            }

        }

        return result;
    }

    /**
     * 神策SDK需要上传userid来进行数据统计
     *
     * @param context 上下文对象
     */
    public static void initSensors(Context context) {
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(UserIdProvider.getUserId(context));
        fetchRemoteProperties(context);
    }

    /**
     * 注册是否登录成功的通用属性
     *
     * @param isLogin 是否登录
     */
    public static void registerBooleanSuperProperty(boolean isLogin) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), isLogin);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断事件是否合法
     *
     * @param eventName 事件名称
     * @return true 合法 false 非法
     */
    private static boolean isValidEventName(String eventName) {
        if (eventName == null || eventName.length() < 1) {
            pendingLogs.add(new LogEntry(StringCipher.decrypt(""), StringCipher.decrypt("")));
            return false;
        }

        if (!eventNamePattern.matcher(eventName).matches()) {
            pendingLogs.add(new LogEntry(eventName,
                    StringCipher.decrypt("") + eventName + StringCipher.decrypt("")));
            return false;
        }

        return true;
    }

    private static void fetchRemoteProperties(Context context) {
        if (context == null) {
            return;
        }

        IResponse<com.alibaba.fastjson.JSONObject> listener = new IResponse<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject response) {
                SensorsDataAPI.sharedInstance().registerSuperProperties(sanitizeProperties(response));
                ThreadUtils.runDelayed(() -> {
                    try {
                        JSONObject logInfo = new JSONObject();

                        for (LogEntry entry : pendingLogs) {
                            logInfo.put(StringCipher.decrypt(""), entry.getKey());
                            logInfo.put(StringCipher.decrypt(""), entry.getMessage());
                            trackEventSafely(StringCipher.decrypt(""), logInfo);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String message, String data) {
                AppInfo.logError(StringCipher.decrypt("") + message + StringCipher.decrypt("") + data);
            }
        };

        RemoteConfigClient.getInstance(context.getApplicationContext()).requestProperties(listener);

    }

    public static class LogEntry {
        private String key;
        private String message;

        public LogEntry(String key, String message) {
            this.key = key;
            this.message = message;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public String getKey() {
            return key;
        }
    }


    public static void initialize(Application application, boolean sensorsInit, boolean allowLog) {
        String serverUrl = FeatureFlags.isDebugMode() ? ServiceRouter.getInstance().getAdProvider().getTestServerUrl() : ServiceRouter.getInstance().getAdProvider().getServerUrl();
        SAConfigOptions options = new SAConfigOptions(serverUrl);
        options.enableHeatMap(true);
        options.enableLog(allowLog);

        if (!sensorsInit) {
            options.disableDataCollect();
        }

        SensorsDataAPI.sharedInstance(application, options);
        if (sensorsInit) {
            initSensors(application);
        }
        String channel = ChannelHelper.getChannel(application);

        try {
            JSONObject object = new JSONObject();
            object.put(StringCipher.decrypt(""), ServiceRouter.getInstance().getAdProvider().getAppId());
            object.put(StringCipher.decrypt(""), channel);
            object.put(StringCipher.decrypt(""), AppUtils.getAppName());
            if (PreferenceHelper.getBoolean(profileOnceKey, true)) {
                SensorsDataAPI.sharedInstance().profileSetOnce(object);
                PreferenceHelper.putBoolean(profileOnceKey, false);
            }

            JSONObject superObject = new JSONObject();
            superObject.put(StringCipher.decrypt(""), ServiceRouter.getInstance().getAdProvider().getAppId());
            superObject.put(StringCipher.decrypt(""), channel);
            superObject.put(StringCipher.decrypt(""), !TextUtils.isEmpty(AccountManager.getToken()));
            superObject.put(StringCipher.decrypt(""), ServiceRouter.getInstance().getUserProvider().getPrdId());
            superObject.put(StringCipher.decrypt(""), NetworkChecker.getNetworkType());

            superObject.put(StringCipher.decrypt(""), String.valueOf(AppUtils.getAppVersionCode()));
            superObject.put(StringCipher.decrypt(""), channel);
            superObject.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode());
            superObject.put(StringCipher.decrypt(""), StatisticsBuildInfo.VERSION_CODE);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superObject);
        } catch (Exception ignored) {
        }

        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject properties) {
                if ((eventName.equals(StringCipher.decrypt("")) || eventName.equals(StringCipher.decrypt(""))) &&
                        Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PreferenceHelper.getInt(lastFlushDayKey, 0)) {
                    RemoteConfigClient.getInstance(application).clearCache();
                    ThreadUtils.runDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 300);
                    PreferenceHelper.putInt(lastFlushDayKey, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                }

                return true;
            }
        });

        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventInfo) {
                try {
                    if (eventInfo.getString(StringCipher.decrypt("")).equals(StringCipher.decrypt(""))) {
                        ThreadUtils.runDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 1000);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void login() {
            }

            @Override
            public void identify() {
            }

            @Override
            public void logout() {
            }

            @Override
            public void resetAnonymousId() {
            }
        });

        // 开启SDK的Log
        SensorsDataAPI.sharedInstance().enableLog(allowLog);
        // 开启无痕埋点
        enableAutoTrack();
        // 开启APP首次启动激活事件
        trackInstallation();
        // 初始化混合开发基础配置
        SensorsDataAPI.sharedInstance().enableReactNativeAutoTrack();
        // 启用可视化全埋点功能
        SensorsDataAPI.sharedInstance().enableHeatMap();
    }

    /**
     * 注册公共属性
     */
    public static void registerChannel(String channel) {
        try {
            JSONObject superObject = new JSONObject();
            superObject.put(StringCipher.decrypt(""), channel);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
