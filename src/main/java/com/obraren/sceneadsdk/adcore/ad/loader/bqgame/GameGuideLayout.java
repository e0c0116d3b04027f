package com.obraren.sceneadsdk.adcore.ad.loader.bqgame;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

/**
 * 盖在游戏页面整个窗口上的新手引导，点击后移除
 */
public class GameGuideLayout extends FrameLayout {

    public GameGuideLayout(Activity activity, SceneAdPath adPath) {
        super(activity);
        // Alpha 0x99 out of 0xFF is 60% black.
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setClickable(true);
        // The layout must still have a ViewGroup parent when clicked.
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }
}
