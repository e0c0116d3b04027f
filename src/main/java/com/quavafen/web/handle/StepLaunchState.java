package com.quavafen.web.handle;

/**
 * 网页协议打开的计步启动开关
 */
public class StepLaunchState {

    private static volatile boolean enabled;

    public static void setEnabled(boolean enabled) {
        StepLaunchState.enabled = enabled;
    }
}
