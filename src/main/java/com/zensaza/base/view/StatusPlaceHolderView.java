package com.zensaza.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 与状态栏等高的占位视图
 */
public class StatusPlaceHolderView extends View {
    public StatusPlaceHolderView(Context context) {
        super(context);
    }

    public StatusPlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is not found, the id is 0 and the view gets zero height.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Height ignores heightMeasureSpec, so a height set in layout params has no effect. Width
        // is the spec size, so wrap_content takes the parent's available width.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
