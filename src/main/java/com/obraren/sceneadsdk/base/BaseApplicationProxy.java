package com.obraren.sceneadsdk.base;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * SDK 取应用 Context 的入口
 */
public final class BaseApplicationProxy {

    private BaseApplicationProxy() {
    }

    /**
     * SceneAdSdk 启动时交给的 Application，启动前为 null
     */
    public static Context getContext() {
        // Whatever reads this in a static initializer, as Constants.Path does, must load only
        // after startup.
        return SceneAdSdk.getApplication();
    }
}
