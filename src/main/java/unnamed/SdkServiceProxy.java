package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tt.union.IComponentService;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 锁屏sdk服务代理类
 */
public class SdkServiceProxy {

    public static IComponentService service;
    public static AtomicBoolean serviceReady = new AtomicBoolean(false);
    // 服务未就绪时缓存的调用，在initService中执行
    public static CopyOnWriteArrayList<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    public static IComponentService getService() {
        return createService();
    }

    public static void setContentId(String id) {
        if (serviceReady.get()) {
            createService().setContentId(id);
        } else {
            pendingTasks.add(() -> {
                        createService().setContentId(id);
                    }
            );
        }
    }

    public static void setTestHandler(IComponentService.ITestHandler componentServiceTestHandler) {
        if (serviceReady.get()) {
            createService().setTestHandler(componentServiceTestHandler);
        } else {
            pendingTasks.add(() -> {
                        createService().setTestHandler(componentServiceTestHandler);
                    }
            );
        }
    }

    public static synchronized void requestConfigBySceneSdk() {
        if (serviceReady.get()) {
            createService().requestConfigBySceneSdk();
        } else {
            pendingTasks.add(() -> {
                        createService().requestConfigBySceneSdk();
                    }
            );
        }
    }

    public static void setIsHalfTimes(boolean isHalfTimes) {
        if (serviceReady.get()) {
            createService().setIsHalfTimes(isHalfTimes);
        } else {
            pendingTasks.add(() -> {
                        createService().setIsHalfTimes(isHalfTimes);
                    }
            );
        }
    }

    public static IComponentService createService() {
        if (null != service) {
            return service;
        }
        try {
            LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
            Class<?> clazz = Class.forName(StringCipher.decrypt(""));
            Method method = clazz.getMethod(StringCipher.decrypt(""));
            service = (IComponentService) method.invoke(null);
            serviceReady.set(true);
            return service;
        } catch (Exception e) {
            e.printStackTrace();
            String tag = StringCipher.decrypt("");
            String message = StringCipher.decrypt("");
            message += e.getMessage();
            LogUtils.logd(tag, message);
            LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
            // 反射获取失败时使用替代实现
            return service = new NoOpComponentService();
        }
    }

    public static void testPageResultReport() {
        if (serviceReady.get()) {
            createService().testPageResultReport();
        } else {
            pendingTasks.add(() -> {
                        createService().testPageResultReport();
                    }
            );
        }
    }

    public static void forwardStringCall(String str) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String tag = StringCipher.decrypt("");
                IComponentService componentService;
                LogUtils.logd(tag, StringCipher.decrypt("") + str);
                componentService = getService();

                Class<?> clazz;
                try {
                    clazz = Class.forName(StringCipher.decrypt(""));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    Method method = clazz.getMethod(StringCipher.decrypt(""), String.class);
                    method.invoke(componentService, str);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        };

        if (serviceReady.get()) {
            runnable.run();
        } else {
            pendingTasks.add(runnable);
        }
    }

    public static synchronized void initSdk(Application application, String sceneId, String channelId, boolean isDeBug, int plugin, String dspChannel) {
        initService(application, sceneId, channelId, null, isDeBug, plugin, dspChannel);
    }

    /**
     * 初始化application
     */
    public static void initApplication(Application application) {
        LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (serviceReady.get()) {
            createService().registerCallbacks(application);
        } else {
            pendingTasks.add(() -> {
                        createService().registerCallbacks(application);
                    }
            );
            String rootDir = application.getFilesDir().getAbsolutePath() + StringCipher.decrypt("");
            if (Build.VERSION.SDK_INT == 19) {
                MMKV.initialize(rootDir, libName -> com.getkeepsafe.relinker.ReLinker.loadLibrary(application, libName));
            } else {
                MMKV.initialize(application);
            }
            final MMKV mmkv = MMKV.mmkvWithID(StringCipher.decrypt(""), MMKV.MULTI_PROCESS_MODE);
            String currentProcessName = DeviceUtils.getProcessName(application);
            String packageName = application.getPackageName();
            boolean isMainProcess = packageName.equals(currentProcessName);
            if (isMainProcess) {
                mmkv.putBoolean(StringCipher.decrypt(""), false);
                mmkv.putInt(StringCipher.decrypt(""), 0);
            }
            application.registerActivityLifecycleCallbacks(
                    // 注册新的回调
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            if (!SdkServiceProxy.getServiceReady().get()) {
                                boolean mIsFrontgroundStatus = mmkv.getBoolean(StringCipher.decrypt(""), false);
                                int appCount = mmkv.getInt(StringCipher.decrypt(""), 0);
                                appCount++;
                                mmkv.putInt(StringCipher.decrypt(""), appCount);
                                if (!mIsFrontgroundStatus) mmkv.putBoolean(StringCipher.decrypt(""), true);
                            }
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {

                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            if (!SdkServiceProxy.getServiceReady().get()) {
                                boolean mIsFrontgroundStatus = mmkv.getBoolean(StringCipher.decrypt(""), false);
                                int appCount = mmkv.getInt(StringCipher.decrypt(""), 0);
                                mmkv.putInt(StringCipher.decrypt(""), appCount - 1);
                                if (appCount == 0 && mIsFrontgroundStatus) mmkv.putBoolean(StringCipher.decrypt(""), false);
                            }
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                        }
                    });
        }
    }

    public static void setIsDoubleIntervalWhenWallpaperServiceAlive(boolean isDoubleIntervalWhenWallpaperServiceAlive) {
        if (serviceReady.get()) {
            createService().setIsDoubleIntervalWhenWallpaperServiceAlive(isDoubleIntervalWhenWallpaperServiceAlive);
        } else {
            pendingTasks.add(() -> {
                        createService().setIsDoubleIntervalWhenWallpaperServiceAlive(isDoubleIntervalWhenWallpaperServiceAlive);
                    }
            );
        }
    }

    public static void setShownCountHandler(IComponentService.IShownCountHandler iShownCountHandler) {
        if (serviceReady.get()) {
            createService().setShownCountHandler(iShownCountHandler);
        } else {
            pendingTasks.add(() -> {
                        createService().setShownCountHandler(iShownCountHandler);
                    }
            );
        }
    }

    public static AtomicBoolean getServiceReady() {
        return serviceReady;
    }

    public static void setRandomUrlEnable(boolean isRandomUrlEnable) {
        if (serviceReady.get()) {
            createService().setRandomUrlEnable(isRandomUrlEnable);
        } else {
            pendingTasks.add(() -> {
                        createService().setRandomUrlEnable(isRandomUrlEnable);
                    }
            );
        }
    }

    public static void setOAEnabled(boolean isOAEnabled) {
        if (serviceReady.get()) {
            createService().setOAEnabled(isOAEnabled);
        } else {
            pendingTasks.add(() -> {
                        createService().setOAEnabled(isOAEnabled);
                    }
            );
        }
    }

    public static void setWallpaperServiceName(String wallpaperServiceName) {
        if (serviceReady.get()) {
            createService().setWallpaperServiceName(wallpaperServiceName);
        } else {
            pendingTasks.add(() -> {
                        createService().setWallpaperServiceName(wallpaperServiceName);
                    }
            );
        }
    }

    public static void setAutoStartHandler(IComponentService.IAutoStartHandler iAutoStartHandler) {
        if (serviceReady.get()) {
            createService().setAutoStartHandler(iAutoStartHandler);
        } else {
            pendingTasks.add(() -> {
                        createService().setAutoStartHandler(iAutoStartHandler);
                    }
            );
        }
    }

    public static void useCustomLockScreenStyle() {
        if (serviceReady.get()) {
            createService().useCustomLockScreenStyle();
        } else {
            pendingTasks.add(() -> {
                        createService().useCustomLockScreenStyle();
                    }
            );
        }
    }

    public static boolean isServiceInitialized() {
        if (serviceReady.get()) {
            return createService().isInitialized();
        } else {
            return false;
        }
    }

    public static void setIsDoubleDelayInitTime(boolean isDoubleDelayInitTime) {
        if (serviceReady.get()) {
            createService().setIsDoubleDelayInitTime(isDoubleDelayInitTime);
        } else {
            pendingTasks.add(() -> {
                        createService().setIsDoubleDelayInitTime(isDoubleDelayInitTime);
                    }
            );
        }
    }

    public static void setSysShowSplashAd(boolean sysShowSplashAd) {
        if (serviceReady.get()) {
            createService().setSysShowSplashAd(sysShowSplashAd);
        } else {
            pendingTasks.add(() -> {
                        createService().setSysShowSplashAd(sysShowSplashAd);
                    }
            );
        }
    }

    public static void setSysCloseOldStyle(boolean sysCloseOldStyle) {
        if (serviceReady.get()) {
            createService().setSysCloseOldStyle(sysCloseOldStyle);
        } else {
            pendingTasks.add(() -> {
                        createService().setSysCloseOldStyle(sysCloseOldStyle);
                    }
            );
        }
    }

    public static void setTimeTaskHandler(IComponentService.ITimeTaskHandler timeTaskHandler) {
        if (serviceReady.get()) {
            createService().setTimeTaskHandler(timeTaskHandler);
        } else {
            pendingTasks.add(() -> {
                        createService().setTimeTaskHandler(timeTaskHandler);
                    }
            );
        }
    }

    public static void setIsInstallGuideEnable(boolean isEnable) {
        if (serviceReady.get()) {
            createService().setIsInstallGuideEnable(isEnable);
        } else {
            pendingTasks.add(() -> {
                        createService().setIsInstallGuideEnable(isEnable);
                    }
            );
        }
    }

    public static void setWriteLogFile(boolean isWriteLogFile) {
        if (serviceReady.get()) {
            createService().setWriteLogFile(isWriteLogFile);
        } else {
            pendingTasks.add(() -> {
                        createService().setWriteLogFile(isWriteLogFile);
                    }
            );
        }
    }

    public static String getSdkTag() {
        return StringCipher.decrypt("");
    }

    public static void initPlugin(String channelId) {
        try {
            LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
            Class<?> clazz = Class.forName(StringCipher.decrypt(""));
            Method method = clazz.getMethod(StringCipher.decrypt(""), Context.class, String.class);
            method.invoke(clazz, Utils.getApp(), channelId);
            LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
            String tag = StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e.getMessage();
            LogUtils.logd(tag, message);
        }
    }

    public static void setNewSceneOSEnable(boolean isNewSceneOSEnable) {
        if (serviceReady.get()) {
            createService().setNewSceneOSEnable(isNewSceneOSEnable);
        } else {
            pendingTasks.add(() -> {
                        createService().setNewSceneOSEnable(isNewSceneOSEnable);
                    }
            );
        }
    }

    public static void updateTestMode(boolean test) {
        if (serviceReady.get()) {
            createService().updateTestMode(test);
        } else {
            pendingTasks.add(() -> {
                        createService().updateTestMode(test);
                    }
            );
        }

    }

    public static void setLogcatEnabled(boolean logcatEnabled) {
        if (serviceReady.get()) {
            createService().setLogcatEnabled(logcatEnabled);
        } else {
            pendingTasks.add(() -> {
                        createService().setLogcatEnabled(logcatEnabled);
                    }
            );
        }
    }

    public static void setForegroundEnable(boolean isForegroundEnable) {
        if (serviceReady.get()) {
            createService().setForegroundEnable(isForegroundEnable);
        } else {
            pendingTasks.add(() -> {
                        createService().setForegroundEnable(isForegroundEnable);
                    }
            );
        }
    }

    public static void setSysShowFlowAD(boolean isSysShowFlowAD) {
        if (serviceReady.get()) {
            createService().setSysShowFlowAD(isSysShowFlowAD);
        } else {
            pendingTasks.add(() -> {
                        createService().setSysShowFlowAD(isSysShowFlowAD);
                    }
            );
        }
    }

    public static synchronized void initService(Application application, String sceneId, String channelId, String deviceId, boolean isDeBug, int typeID, String dspChannel) {
        initPlugin(dspChannel);
        for (Runnable pendingTask : pendingTasks) {
            pendingTask.run();
        }
        createService().init(application, sceneId, channelId, deviceId, isDeBug, typeID);
    }
}
