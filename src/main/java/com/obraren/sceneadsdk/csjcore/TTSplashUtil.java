package com.obraren.sceneadsdk.csjcore;

import android.view.View;

import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;

import unnamed.SplashClickEyeManager;

/**
 * 穿山甲开屏工具
 */
public final class TTSplashUtil {

    private TTSplashUtil() {
    }

    /**
     * 开屏广告是否支持点睛小窗（由广告回调给出）
     */
    public static boolean isSupportSplashClickEye() {
        // Answers with whether the shared manager reports the click-eye window as showing.
        return SplashClickEyeManager.getInstance().isShowing();
    }

    public static void removeFromParent(View view) {
        ViewUtils.removeParent(view);
    }
}
