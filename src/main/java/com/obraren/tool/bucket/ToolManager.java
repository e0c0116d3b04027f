package com.obraren.tool.bucket;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.zensaza.app.StringCipher;
import com.obraren.tool.network.NetworkSetup;
import com.obraren.tool.statistics.CrashReportSetup;
import com.obraren.tool.utils.FeatureFlags;
import com.obraren.tool.utils.ThreadUtils;
import com.obraren.tool.web.WebSetup;

import unnamed.ActivityLaunchGuard;
import unnamed.ActivityLifecycleDispatcher;

/**
 * 工具库初始化入口
 */
public class ToolManager {
    private static ToolConfig config;
    private static Application application;

    public static void initialize(Application app, ToolConfig config) {
        ToolManager.config = config;
        ToolManager.application = app;
        //初始化MMKV
        MMKV.initialize(app);

        if (FeatureFlags.isDebug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
            ARouter.printStackTrace();//打印栈踪迹
        }
        ARouter.init(app);

        WebSetup.init(app);

        ActivityLifecycleDispatcher.registerLifecycleCallbacks(app);

        NetworkSetup.init(app);
        if (FeatureFlags.isDebug()) {
            // 调试模式下延迟 1 秒启动
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    CrashReportSetup.start(app);
                }
            }, 1000L);
        }
        ActivityLifecycleDispatcher.addListener(new ActivityLaunchGuard());
    }

    public static ToolConfig getConfig() {
        return config;
    }


    public static String getDefaultTag() {
        return StringCipher.decrypt("");
    }


    public static Application getApplication() {
        return application;
    }

    public static int getVersionCode() {
        return BuildInfo.VERSION_CODE;
    }
}
