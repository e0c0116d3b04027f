package com.obraren.tool.utils;

/**
 * 调试日志
 */
public class ToolLog {

    public static void d(String tag, String msg) {
        // Debug level through AppInfo; a null tag becomes ToolLog.
        AppInfo.d(tag, msg);
    }
}
