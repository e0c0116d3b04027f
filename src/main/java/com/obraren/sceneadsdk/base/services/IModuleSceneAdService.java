package com.obraren.sceneadsdk.base.services;

import android.app.Application;
import android.content.Context;

/**
 * 广告框架给各模块的应用
 */
public interface IModuleSceneAdService {

    Application getApplication();

    Context getApplicationContext();
}
