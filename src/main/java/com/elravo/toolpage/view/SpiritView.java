package com.elravo.toolpage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zensaza.main.toolpage.view.LevelView;

/**
 * 水平仪页面的气泡视图
 */
public class SpiritView extends LevelView {

    /**
     * These only forward the constructors; no drawing is overridden here, so the look comes from
     * LevelView.
     */
    public SpiritView(Context context) {
        super(context);
    }

    public SpiritView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpiritView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
