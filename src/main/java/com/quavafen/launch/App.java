package com.quavafen.launch;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import androidx.work.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;
import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ModuleSceneAdServiceImpl;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.zensaza.main.R;
import com.zensaza.main.broadcastreceiver.LocalReceiver;
import com.zensaza.main.launchad.ForegroundSplashMonitor;
import com.zensaza.main.mainpage.MainActivity;
import com.obraren.tool.bucket.ToolConfig;
import com.obraren.tool.bucket.ToolManager;
import com.obraren.tool.statistics.SensorsTracker;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.FeatureFlags;

import unnamed.ActivityFlushManager;
import unnamed.ChannelHelper;
import unnamed.InfocDataProvider;
import unnamed.KeyBehaviorReporter;
import unnamed.UroiStatsSdk;
import unnamed.PushLifecycle;
import unnamed.SdkServiceProxy;
import unnamed.TimeTaskJumpHandler;
import unnamed.DownloadUtils;
import unnamed.PluginInitializer;
import com.obraren.tool.network.NetworkConfig;

import unnamed.LoginInfoManager;
import unnamed.ActivityLifecycleDispatcher;

/**
 * 应用入口：初始化工具库和广告框架，注册锁屏监听，接上锁屏组件 SDK，启动推送；WorkManager 按需用这里的配置初始化
 */
public class App extends Application implements Configuration.Provider {
    /**
     * 服务端地址设置（系统属性），未设置时用资源里的地址
     */
    public static final String HOST_PROPERTY = "app.host";

    /**
     * 推送服务的路由
     */
    public static final String PUSH_PROVIDER_PATH = "/push/provider/PushProviderService";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PluginInitializer.attach(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setupOnApplicationOnCreate(this);
        DownloadUtils.setContext(this);
        // AndroidUtilCode 的应用对象（库的初始化provider不在本应用的清单里）
        Utils.init(this);
        FeatureFlags.setDebug(BuildInfo.debug);
        ToolConfig config = ToolConfig.ConfigBuilder.create()
                .setAppName(getString(R.string.app_name))
                .setPackageName(BuildInfo.applicationId)
                .setVersionCode(BuildInfo.versionCode)
                .setVersionName(BuildInfo.versionName)
                .setHostName(System.getProperty(HOST_PROPERTY, getString(R.string.server_host)))
                .setMainActivityClass(MainActivity.class)
                .build();
        ToolManager.initialize(this, config);
        try {
            SensorsTracker.initialize(this, true, BuildInfo.debug);
        } catch (NullPointerException e) {
            // 神策的服务地址和应用 id 由 AdProvider 给出，它的路由路径是隐藏值，取不到时神策不能启动
            AppInfo.logError("SensorsTracker not started: " + e);
        }
        NetworkConfig.setToken(LoginInfoManager.getToken());
        ActivityLifecycleDispatcher.addListener(ForegroundSplashMonitor.getInstance());
        SceneAdSdk.init(this, SceneAdParams.builder()
                .appPackageName(BuildInfo.applicationId)
                .debug(BuildInfo.debug)
                .mainActivityClass(MainActivity.class)
                .build());
        ServiceManager.registerService(IModuleSceneAdService.class, new ModuleSceneAdServiceImpl(this));
        ActivityFlushManager.getInstance(this).registerLifecycleCallbacks();
        InfocDataProvider.init(this, ChannelHelper.getChannel(this), new ContentValues(), BuildInfo.versionCode, null);
        UroiStatsSdk.init(this, ChannelHelper.getChannel(this));
        KeyBehaviorReporter.onAppStart();
        LocalReceiver.Companion.register(this);
        SdkServiceProxy.initApplication(this);
        SdkServiceProxy.initSdk(this, SceneAdSdk.getPrdid(), BuildInfo.applicationId, BuildInfo.debug, 0, null);
        SdkServiceProxy.setTimeTaskHandler(TimeTaskJumpHandler.getInstance());
        SdkServiceProxy.setAutoStartHandler(TimeTaskJumpHandler.getInstance());
        PushLifecycle push = (PushLifecycle) ARouter.getInstance().build(PUSH_PROVIDER_PATH).navigation();
        if (push != null) {
            push.initPush(this);
        }
        PluginInitializer.preload(this);
        PluginInitializer.initThrottled(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
