package com.zensaza.main.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensaza.main.databinding.ActivityLaunchBinding;
import com.obraren.tool.utils.StatusBarUtils;

/**
 * 描述：冷启动页，启动画面结束后进入首页
 */
public class LaunchActivity extends AppCompatActivity {

    ActivityLaunchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // false keeps light status bar icons on the launch screen.
        StatusBarUtils.setImmersive(this, false);
        binding.startUpView.setOnFinishListener(this::openMainPage);
        binding.startUpView.start();
    }

    /**
     * Splash back key is ignored, as in LaunchAdActivity.
     */
    @Override
    public void onBackPressed() {
    }

    private void openMainPage() {
        // The main page starts first, and the launch ad page starts after it when the extra is
        // present, so closing the ad page returns to the main page.
        ARouter.getInstance().build("/main/MainPage").navigation(this, null);
        // 带跳转协议启动时，交给开屏页在关闭时处理
        if (getIntent() != null && getIntent().hasExtra("time_task_protocol")) {
            ARouter.getInstance().build("/main/launchAd")
                    .withString("time_task_protocol", getIntent().getStringExtra("time_task_protocol"))
                    .navigation(this, null);
        }
        // Finished so that going back from the main page does not return here.
        finish();
    }
}
