package com.obraren.tool.statistics.internal.crashreport;

/**
 * 崩溃时与用户的交互方式
 */
public enum ReportingInteractionMode {
    /** 不打扰用户，只上报 */
    SILENT,
    /** 通知栏提示后上报 */
    NOTIFICATION
}
