package com.quavafen.web.handle;

/**
 * 计步状态：计步器是否已启动、设备是否支持计步、计步页面是否已销毁，供网页层查询
 */
public class StepCountHandle {

    /**
     * The three flags are written separately, so a reader on another thread may see a new value
     * next to an old one.
     */
    private static volatile boolean sStarted;

    private static volatile boolean sSupported;

    private static volatile boolean sPageDestroyed;

    public static void onStepCounterInit(boolean started, boolean supported) {
        sStarted = started;
        sSupported = supported;
        // Each init clears the destroyed flag, so a new step page starts as not destroyed.
        sPageDestroyed = false;
    }

    public static void onStepPageDestroy() {
        sPageDestroyed = true;
    }

    public static boolean isStarted() {
        return sStarted;
    }

    public static boolean isSupported() {
        return sSupported;
    }

    public static boolean isPageDestroyed() {
        return sPageDestroyed;
    }
}
