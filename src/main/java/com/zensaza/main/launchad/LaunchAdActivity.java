/*
 * Full-screen ad splash reached through the "/main/launchAd" route. It inflates its layout, starts
 * the startUpView, and finishes when that view reports it is done. On finish, a
 * "time_task_protocol" extra on the launching intent is passed to TimeTaskJumpHandler.
 */
package com.zensaza.main.launchad;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.main.databinding.ActivityLaunchAdBinding;
import com.obraren.tool.utils.FeatureFlags;
import com.obraren.tool.utils.StatusBarUtils;

import unnamed.TimeTaskJumpHandler;

/**
 * 描述：启动页
 */
@Route(path = "/main/launchAd")
public class LaunchAdActivity extends AppCompatActivity {

    ActivityLaunchAdBinding binding;

    public LaunchAdActivity() {
    }

    @Override
    public void finish() {
        super.finish();
        // The jump runs after super.finish, so it follows the close. Without the extra, the
        // activity just closes.
        if (getIntent() != null && getIntent().hasExtra("time_task_protocol"))
            TimeTaskJumpHandler.handleJump(getIntent().getStringExtra("time_task_protocol"));
    }

    /**
     * The back key is ignored, so the user cannot skip the splash by pressing back.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setImmersive(this, false);
        binding.startUpView.setOnFinishListener(this::finish);
        binding.startUpView.start();
        // The debug label is shown only when FeatureFlags reports a debug build.
        binding.tvDebugTxt.setVisibility(FeatureFlags.isDebug() ? View.VISIBLE : View.GONE);
    }
}
