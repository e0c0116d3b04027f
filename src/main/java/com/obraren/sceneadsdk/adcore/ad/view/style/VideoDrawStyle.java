package com.obraren.sceneadsdk.adcore.ad.view.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.R;

/**
 * Draw（竖版）视频广告的样式：视频占满广告位容器，标题、描述和按钮压在底部；按钮颜色可定制
 */
public class VideoDrawStyle extends DefaultNativeAdRender {

    public VideoDrawStyle(Context context, ViewGroup parent) {
        // clear runs as an argument, so the old views are gone before the superclass constructor
        // receives the parent.
        super(context, clear(parent));
    }

    /**
     * 视频占满容器，先清掉容器里原有的视图
     */
    private static ViewGroup clear(ViewGroup parent) {
        // A null parent is passed through unchanged.
        if (parent != null) {
            parent.removeAllViews();
        }
        return parent;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.sceneadsdk_video_draw_style;
    }

    /**
     * 按钮背景的渐变色
     */
    public void setBtnBackgroundColors(int... colors) {
        // One color gives a flat background. Two or more give a left-to-right gradient, for
        // example {red, blue}.
        if (colors.length == 1) {
            getBtnTV().setBackgroundColor(colors[0]);
        } else {
            getBtnTV().setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        }
    }

    public void setBtnTextColor(int color) {
        getBtnTV().setTextColor(color);
    }
}
