package com.obraren.sceneadsdk.base.services;

import android.app.Application;
import android.content.Context;

/**
 * 各模块取宿主应用
 */
public interface IModuleSceneAdService {
    Application getApplication();

    /**
     * Application-level context, which outlives any single Activity.
     */
    Context getApplicationContext();
}
