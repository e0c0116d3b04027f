package com.obraren.sceneadsdk.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.obraren.sceneadsdk.R;

/**
 * 提示安装已下载完的应用
 */
public class TaskDialog extends AlertDialog {

    public TaskDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.sceneadsdk_reward_download_install_tip));
        // OK only dismisses the dialog; it does not start an install.
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
