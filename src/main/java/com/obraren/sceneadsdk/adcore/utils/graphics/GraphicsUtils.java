package com.obraren.sceneadsdk.adcore.utils.graphics;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 网页页面的绘制设置
 */
public class GraphicsUtils {

    /**
     * 打开窗口的硬件加速，网页动画和视频需要
     */
    public static void setup(Activity activity) {
        if (activity != null) {
            // A null activity is ignored. The flag must be set before setContentView to take
            // effect, so call this early in onCreate.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }
}
