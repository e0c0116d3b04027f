package com.obraren.sceneadsdk.support.views.others;

import android.view.animation.Animation;

/**
 * 动画监听的空实现，只覆写需要的回调
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    /**
     * Empty bodies let an anonymous subclass override any subset of the three callbacks.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
