package com.obraren.tool.utils;

import android.app.Application;

/**
 * 进程工具
 */
public class ProcessUtils {
    public static String getProcessName() {
        // Application.getProcessName needs API 28 or later.
        return Application.getProcessName();
    }
}
