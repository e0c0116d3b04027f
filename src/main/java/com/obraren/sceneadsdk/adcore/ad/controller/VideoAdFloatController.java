package com.obraren.sceneadsdk.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;

/**
 * 视频广告播放时浮在最上层页面上的提示
 */
public final class VideoAdFloatController {

    private static volatile VideoAdFloatController ins;

    private TextView tipView;

    /**
     * The context is not used.
     */
    private VideoAdFloatController(Context context) {
    }

    public static VideoAdFloatController getIns(Context context) {
        if (ins == null) {
            synchronized (VideoAdFloatController.class) {
                if (ins == null) {
                    ins = new VideoAdFloatController(context);
                }
            }
        }
        return ins;
    }

    /**
     * 显示提示；提示为空时不显示
     */
    public void showTip(String tip) {
        // Hiding first keeps at most one tip on screen. An empty tip therefore just removes the
        // current one.
        hideTip();
        Activity activity = ActivityUtils.getTopActivity();
        if (TextUtils.isEmpty(tip) || activity == null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(tip);
        tipView.setTextColor(Color.WHITE);
        // ARGB black at alpha 0xB3 (179/255, about 70%).
        tipView.setBackgroundColor(0xB3000000);
        // Padding is in raw pixels, so it looks smaller on dense screens.
        tipView.setPadding(24, 12, 24, 12);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tip goes into the top activity's content frame, centred at the top. It stays on that
        // activity if another one comes to the front.
        content.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void hideTip() {
        if (tipView != null) {
            ViewUtils.removeParent(tipView);
            tipView = null;
        }
    }
}
