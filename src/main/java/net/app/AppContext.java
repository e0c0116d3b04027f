package net.app;

import android.content.Context;

import com.obraren.tool.bucket.ToolManager;

/**
 * 应用的 Context，启动时由工具库初始化记下
 */
public class AppContext {

    public static Context get() {
        return ToolManager.getApplication();
    }
}
