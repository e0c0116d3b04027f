package com.obraren.tool.router;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensaza.app.StringCipher;

import java.util.HashMap;

import unnamed.AdProvider;
import unnamed.AppConfigProvider;
import unnamed.ActivityShowCondition;
import unnamed.CoreProvider;
import unnamed.NetProvider;
import unnamed.PushLifecycle;
import unnamed.SceneAdProvider;
import unnamed.SdkProvider;
import unnamed.ToolDeskTopService;
import unnamed.UserProvider;

/**
 * 方便各个模块间调用对应的服务
 *
 */
public class ServiceRouter {

    private static volatile ServiceRouter instance;

    /**
     * key: 路由路径，value:对象
     */
    private HashMap<String, IProvider> providerCache = new HashMap<>();

    public static ServiceRouter getInstance() {
        if (instance == null) {
            synchronized (ServiceRouter.class) {
                if (instance == null) {
                    instance = new ServiceRouter();
                }
            }
        }

        return instance;
    }

    public <T extends IProvider> T getProvider(String routerPath) {
        if (TextUtils.isEmpty(routerPath)) {
            return null;
        }

        if (providerCache.containsKey(routerPath)) {
            return (T) providerCache.get(routerPath);
        } else {
            IProvider target = null;
            try {
                target = (IProvider) ARouter.getInstance().build(routerPath).navigation();
                providerCache.put(routerPath, target);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (T) target;
        }
    }

    @Nullable
    public CoreProvider getCoreProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    @Nullable
    public NetProvider getNetProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    @Nullable
    public ToolDeskTopService getStorageProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    @Nullable
    public UserProvider getUserProvider(){
        return getProvider(StringCipher.decrypt(""));
    }

    @Nullable
    public PushLifecycle getShareProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    @Nullable
    public AppConfigProvider getPushProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    /**
     * 返回init
     */
    @Nullable
    public SceneAdProvider getInitProvider() {
        SceneAdProvider target = getProvider(StringCipher.decrypt(""));
        if (target != null) {
            return target;
        }
        // 空实现
        return new SceneAdProvider() {
            @Override
            public void init(Context context) {

            }

            @Override
            public void onReady() {

            }

            @Override
            public void onRequest(Context context, ActivityShowCondition condition) {

            }
        };
    }

    @Nullable
    public SdkProvider getOsServiceProvider() {
        SdkProvider target = getProvider(StringCipher.decrypt(""));
        if (target != null) {
            return target;
        }
        // 空实现
        return new SdkProvider() {
            @Override
            public boolean isInitialized() {
                return false;
            }

            @Override
            public void registerCallbacks(Application application) {

            }

            @Override
            public void setDebugMode(boolean debug) {

            }

            @Override
            public void initSdk(Application application, String appAdCode, String appCode, String userChannel, boolean syncRemote, int hostPort, String hostname) {

            }

            @Override
            public void init(Context context) {

            }
        };
    }

    @Nullable
    public AdProvider getAdProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

}
