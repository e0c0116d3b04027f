package unnamed;

import android.app.Application;

import com.obraren.tool.utils.AppInfo;

/**
 * 锁屏（外部场景）组件 SDK 的入口，转给 {@link SdkServiceProxy}
 */
public class OsSdk {

    private static AppInfo appInfo;

    public static boolean isInitialized() {
        return SdkServiceProxy.isServiceInitialized();
    }

    public static void registerCallbacks(Application application) {
        SdkServiceProxy.initApplication(application);
    }

    public static void setDebugMode(boolean debug) {
        SdkServiceProxy.setLogcatEnabled(debug);
    }

    public static void setAppInfo(AppInfo info) {
        appInfo = info;
    }

    public static void initSdk(Application application, String sceneId, String channelId, String deviceId, boolean isDebug, int typeId, String dspChannel) {
        SdkServiceProxy.initService(application, sceneId, channelId, deviceId, isDebug, typeId, dspChannel);
    }
}
