package com.obraren.tool.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obraren.tool.databinding.CommonTitleBarBinding;

/**
 * 页面标题栏：返回键关闭所在页面，标题取自布局的 android:text 或 {@link #setTitle(CharSequence)}
 */
public class CommonTitleBar extends FrameLayout {

    private final CommonTitleBarBinding binding;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = CommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // Only android:text is read from XML. Without it, getText returns null and the title shows
        // empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.title.setText(array.getText(0));
        // Recycled right after reading, as TypedArray requires.
        array.recycle();
        binding.ivBack.setOnClickListener(v -> {
            // Finishes only when the context is an Activity itself. A wrapped context is not
            // unwrapped, and the click then does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }
}
