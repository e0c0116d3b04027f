package com.obraren.sceneadsdk.base.services;

import android.content.Context;
import android.content.Intent;

import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

/**
 * 业务模块提供的弹窗和页面
 */
public interface ISupportService {
    void LaunchGeneralDialog(Context context, int dialogType, String backgroundPicUrl, SceneAdPath path);

    /**
     * Takes the dialog data as a raw string and leaves parsing to the implementation.
     */
    void showZjtxNewUserDialog(String data);

    void showSignInDialog(String json, SceneAdPath path);

    void openWheel(Context context, Intent intent);

    void launchWithdrawActivity(Context context);
}
