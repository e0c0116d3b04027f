package com.obraren.sceneadsdk.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.sceneadsdk.adcore.ad.controller.AdController;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.web.SceneSdkWebView;
import com.obraren.sceneadsdk.base.beans.qzxsign.QzxSignInDialogBean;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.services.ISupportService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.SdkConfigServiceImpl;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.base.services.UserServiceImpl;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.tool.utils.ProcessUtils;
import com.quavafen.web.handle.StepLaunchProtocolHandle;
import com.quavafen.web.handle.lottery.LotteryVideoHandle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AbstractLaunchHandler;
import unnamed.ActivityBridgeHandler;
import unnamed.AdDownloadHandler;
import unnamed.AdDownloadUrlHandler;
import unnamed.AdSourceConfigManager;
import unnamed.AppLaunchHandler;
import unnamed.DefaultInstallChecker;
import unnamed.DisabledAdStrategy;
import unnamed.GeneralDialogLaunchHandler;
import unnamed.LaunchHandler;
import unnamed.LaunchMainHandler;
import unnamed.NeverShowFilter;
import unnamed.NewUserDialogHandler;
import unnamed.NoOpPolicy;
import unnamed.QzxSignInHandler;
import unnamed.RewardDownloadManager;
import unnamed.SignInDialogHandler;
import unnamed.WakeupFunctionImpl;
import unnamed.WebViewJumpHandler;
import unnamed.WheelSchemeHandler;
import unnamed.WithdrawUrlHandler;

/**
 * 广告框架入口：应用启动时 {@link #init(Application, SceneAdParams)}，之后各页面用 AdWorker 加载广告
 */
public final class SceneAdSdk {

    private static final String TAG = "SceneAdSdk";
    private static final String BEHAVIOR_EVENT = "key_behavior";

    /**
     * 各广告平台：AdSource 的类名和它的加载器生成器的类名。按类名查找，没有编进应用的平台略过
     */
    private static final String[][] AD_SOURCES = {
            {"com.obraren.sceneadsdk.umengcore.UmengSource", "com.obraren.sceneadsdk.umengcore.UmengAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.csjcore.CsjSource", "com.obraren.sceneadsdk.csjcore.CsjAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.kuaishoucore.KuaishouSource", "com.obraren.sceneadsdk.kuaishoucore.KuaishouAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.mintegralcore.MintegralSource", "com.obraren.sceneadsdk.mintegralcore.MintegralAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.sigmobcore.SigmobSource", "com.obraren.sceneadsdk.sigmobcore.SigmobAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.bingomobicore.BingomobiSource", "com.obraren.sceneadsdk.bingomobicore.BingomobiAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.gdtcore.GdtSource", "com.obraren.sceneadsdk.gdtcore.GdtAdLoaderGenerator"},
    };

    private static final Map<String, AdSource> SOURCES = new ConcurrentHashMap<>();
    private static final Map<String, IAdComponentLoaderGenerator> GENERATORS = new ConcurrentHashMap<>();

    private static LaunchHandler launchChain;
    private static Application application;
    private static SceneAdParams params;
    private static MdidInfo mdidInfo;
    private static BroadcastReceiver installReceiver;

    private SceneAdSdk() {
    }

    /**
     * 启动广告框架：记下应用和参数，读出广告平台配置，登记账号、配置和拉活服务并开启拉活，启动各广告平台
     */
    public static void init(Application app, SceneAdParams sceneAdParams) {
        application = app;
        params = sceneAdParams;
        // 这里没有设备标识 SDK，匿名标识为空
        mdidInfo = new MdidInfo("", "");
        AdSourceConfigManager.reload();
        ServiceManager.registerService(IUserService.class, new UserServiceImpl());
        ServiceManager.registerService(ISdkConfigService.class, new SdkConfigServiceImpl());
        FunctionWakeup wakeup = new WakeupFunctionImpl();
        ServiceManager.registerService(FunctionWakeup.class, wakeup);
        wakeup.registerWakeupListener();
        wakeup.setEnable(true);
        for (String[] entry : AD_SOURCES) {
            // A class missing from the build gives null and is skipped. A source without a
            // generator makes AdWorker fall back to a failing loader.
            AdSource source = (AdSource) newInstance(entry[0]);
            if (source == null) {
                continue;
            }
            source.init(app, sceneAdParams);
            String key = key(source.getSourceType());
            SOURCES.put(key, source);
            IAdComponentLoaderGenerator generator = (IAdComponentLoaderGenerator) newInstance(entry[1]);
            if (generator != null) {
                GENERATORS.put(key, generator);
            }
        }
    }

    /**
     * Needs a no-argument constructor. An exception thrown inside it arrives wrapped as a
     * ReflectiveOperationException and is logged the same way.
     */
    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtils.logw(TAG, "not in this build: " + className);
            return null;
        }
    }

    private static String key(String sourceType) {
        // Locale.ROOT makes the upper-casing independent of the device locale, so "csj" always
        // gives "CSJ". A null type maps to "".
        return sourceType == null ? "" : sourceType.toUpperCase(Locale.ROOT);
    }

    /**
     * 平台类型对应的广告平台，没有时为 null
     */
    public static AdSource getAdSource(String sourceType) {
        return SOURCES.get(key(sourceType));
    }

    /**
     * 平台类型对应的加载器生成器，没有时为 null
     */
    public static IAdComponentLoaderGenerator getLoaderGenerator(String sourceType) {
        return GENERATORS.get(key(sourceType));
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * 启动参数，启动前为 null
     */
    public static SceneAdParams getParams() {
        return params;
    }

    public static boolean isDebug() {
        return params != null && params.isDebug();
    }

    public static boolean isDisableAndroidId() {
        return params != null && params.isDisableAndroidId();
    }

    /**
     * 设备的匿名标识，启动前为 null
     */
    public static MdidInfo getMdidInfo() {
        return mdidInfo;
    }

    public static String getPrdid() {
        return params != null ? params.getPrdid() : null;
    }

    /**
     * 回传一个关键行为（行为 id 和值），作为统计事件发往广告服务端
     */
    public static void triggerBehavior(int behaviorId, String value) {
        // This local params hides the static field of the same name.
        JSONObject params = new JSONObject();
        try {
            params.put("behaviorId", behaviorId);
            params.put("value", value);
        } catch (JSONException ignore) {
        }
        AdController.getInstance(application).sendEvent(BEHAVIOR_EVENT, params);
    }

    /**
     * 注册应用安装的监听：装上的应用交给激励视频下载管理（只注册一次）
     */
    public static synchronized void registerInstallReceiver() {
        // Registers at most once. A call before init does nothing and can be repeated after init.
        if (installReceiver != null || application == null) {
            return;
        }
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // For a package: data URI, the scheme-specific part is the installed package name.
                if (intent.getData() != null) {
                    RewardDownloadManager.getInstance().onPackageInstalled(intent.getData().getSchemeSpecificPart());
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        application.registerReceiver(installReceiver, filter);
    }

    /**
     * 最上层的页面，没有时为 null
     */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static String getCurrentProcessName(Context context) {
        // context is not used. The name comes from ProcessUtils.
        return ProcessUtils.getProcessName();
    }

    /**
     * 按launch协议（JSON）打开页面、弹窗或下载：依次交给处理链的每一环，直到有一环处理
     *
     * @return 有处理的一环时为true
     */
    public static boolean launch(Context context, String protocol) {
        return getLaunchChain().doLaunch(context, protocol);
    }

    private static synchronized LaunchHandler getLaunchChain() {
        // Built once, lazily, under the class lock. Order matters, because the first handler that
        // takes the protocol stops the chain.
        if (launchChain == null) {
            AbstractLaunchHandler[] handlers = {
                    new ActivityBridgeHandler(), new AppLaunchHandler(), new LaunchMainHandler(),
                    new WebViewJumpHandler(), new WheelSchemeHandler(), new WithdrawUrlHandler(),
                    new GeneralDialogLaunchHandler(), new NewUserDialogHandler(), new SignInDialogHandler(),
                    new QzxSignInHandler(), new AdDownloadHandler(), new AdDownloadUrlHandler(), new StepLaunchProtocolHandle(), new LotteryVideoHandle(),
                    new DefaultInstallChecker(), new DisabledAdStrategy(), new NeverShowFilter(), new NoOpPolicy()};
            // Each handler links to the next one. The last handler has no next.
            for (int i = 0; i + 1 < handlers.length; i++) {
                handlers[i].setNextLaunchHandle(handlers[i + 1]);
            }
            launchChain = handlers[0];
        }
        return launchChain;
    }

    /**
     * 给打开的网页发一条消息
     */
    public static void notifyWebPageMessage(String event, String json) {
        SceneSdkWebView.notifyWebPageMessage(event, json);
    }

    /**
     * 签到弹窗，由业务模块的签到弹窗显示
     */
    public static void showQzxSignInDialog(QzxSignInDialogBean bean, SceneAdPath path) {
        ServiceManager.getService(ISupportService.class).showSignInDialog(JSON.toJSONString(bean), path);
    }
}
