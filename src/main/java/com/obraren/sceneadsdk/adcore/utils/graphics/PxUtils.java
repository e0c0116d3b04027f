package com.obraren.sceneadsdk.adcore.utils.graphics;

import android.content.res.Resources;

/**
 * 像素与 dp 换算
 */
public final class PxUtils {

    private PxUtils() {
    }

    /**
     * Uses the system display density. At density 3.0, 100px gives 33dp after rounding, and
     * dip2px(10) gives 30.
     */
    public static int px2dip(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(int dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }
}
