package com.obraren.sceneadsdk.base.services;

import android.app.Application;
import android.content.Context;

/**
 * 宿主应用，启动时登记
 */
public class ModuleSceneAdServiceImpl implements IModuleSceneAdService {
    private final Application application;

    public ModuleSceneAdServiceImpl(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Context getApplicationContext() {
        // Asks the stored application each time instead of caching it, so a null application
        // throws here.
        return application.getApplicationContext();
    }
}
