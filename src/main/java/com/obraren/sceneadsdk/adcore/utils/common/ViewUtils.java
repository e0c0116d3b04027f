package com.obraren.sceneadsdk.adcore.utils.common;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图工具
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 把视图从它的父视图中移出
     */
    public static void removeParent(View view) {
        // Null views and views without a ViewGroup parent are left alone. Removing the parent lets
        // the view be added elsewhere without an IllegalStateException.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
