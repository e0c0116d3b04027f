package com.obraren.tool.statistics;

public final class StatisticsBuildInfo {
    public static final String VERSION_NAME = "3.0.3"/* 版本号 */;
    public static final int VERSION_CODE = 303/* 版本号 */;
    public static final String CHANNEL = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.obraren.tool.statistics";
}
