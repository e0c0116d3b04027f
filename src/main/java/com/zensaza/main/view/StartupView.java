package com.zensaza.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensaza.main.R;

/**
 * 启动视图：展示启动画面，结束后回调一次
 */
public class StartupView extends FrameLayout {
    /**
     * 启动画面展示时长
     */
    private static final long SHOW_MILLIS = 1500L;

    private OnFinishListener onFinishListener;
    private boolean finished;

    public interface OnFinishListener {
        void onFinish();
    }

    public StartupView(Context context) {
        this(context, null);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.startup_background, null));
        TextView name = new TextView(context);
        name.setText(R.string.app_name);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        name.setGravity(Gravity.CENTER);
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * Resets finished so the view can start again. An earlier pending post is not removed, so it
     * can end the show sooner.
     */
    public void start() {
        finished = false;
        postDelayed(this::finish, SHOW_MILLIS);
    }

    /**
     * The guard keeps the listener to one call per start.
     */
    private void finish() {
        if (finished) return;
        finished = true;
        if (onFinishListener != null) onFinishListener.onFinish();
    }
}
