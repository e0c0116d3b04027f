package com.obraren.tool.utils;

/**
 * 信息日志
 */
public class LogHelper {
    /**
     * Info level through AppInfo; a null tag becomes ToolLog.
     */
    public static void logInfo(String tag, String msg) {
        AppInfo.logInfo(tag, msg);
    }
}
