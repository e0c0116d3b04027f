package com.quavafen.launch;

import android.app.Application;

import androidx.work.Configuration;

import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.zensaza.main.R;
import com.zensaza.main.broadcastreceiver.LocalReceiver;
import com.zensaza.main.launchad.ForegroundSplashMonitor;
import com.zensaza.main.mainpage.MainActivity;
import com.obraren.tool.bucket.ToolConfig;
import com.obraren.tool.bucket.ToolManager;
import com.obraren.tool.utils.FeatureFlags;

import unnamed.ActivityLifecycleDispatcher;

/**
 * 应用入口：初始化工具库和广告框架，注册锁屏监听；WorkManager 按需用这里的配置初始化
 */
public class App extends Application implements Configuration.Provider {
    /**
     * 服务端地址设置（系统属性），未设置时用资源里的地址
     */
    public static final String HOST_PROPERTY = "app.host";

    @Override
    public void onCreate() {
        super.onCreate();
        // AndroidUtilCode 的应用对象（库的初始化provider不在本应用的清单里）
        Utils.init(this);
        FeatureFlags.setDebug(BuildInfo.debug);
        ToolConfig config = ToolConfig.ConfigBuilder.create()
                .setAppName(getString(R.string.app_name))
                .setPackageName(BuildInfo.applicationId)
                .setVersionCode(BuildInfo.versionCode)
                .setPageUrl(BuildInfo.versionName)
                .setHostName(System.getProperty(HOST_PROPERTY, getString(R.string.server_host)))
                .setMainActivityClass(MainActivity.class)
                .build();
        ToolManager.initialize(this, config);
        ActivityLifecycleDispatcher.addListener(ForegroundSplashMonitor.getInstance());
        SceneAdSdk.init(this, SceneAdParams.builder()
                .appPackageName(BuildInfo.applicationId)
                .debug(BuildInfo.debug)
                .mainActivityClass(MainActivity.class)
                .build());
        LocalReceiver.Companion.register(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
