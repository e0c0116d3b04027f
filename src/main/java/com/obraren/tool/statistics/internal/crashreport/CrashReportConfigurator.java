package com.obraren.tool.statistics.internal.crashreport;

/**
 * 崩溃上报的全局配置：日志标签和附带的日志文件路径
 */
public final class CrashReportConfigurator {
    /**
     * Package-private; CrashReporter reads both fields directly.
     */
    static String sTag = "CrashReporter";
    static String sLogFilePath;

    private CrashReportConfigurator() {
    }

    public static void configure(String tag, String logFilePath) {
        // 标签为空时保留默认标签
        if (tag != null && tag.length() > 0) {
            sTag = tag;
        }
        // A null or relative path means no log tail is attached.
        sLogFilePath = logFilePath;
    }
}
