package com.obraren.tool.web;

import android.app.Application;

/**
 * 工具库web模块初始化
 */
public class WebSetup {
    private static Application application;

    /**
     * Kept in a static field for the life of the process; a later call replaces it.
     */
    public static void init(Application app) {
        application = app;
    }
}
