package com.zensaza.main.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaza.main.databinding.ActivitySettingBinding;

import unnamed.WebPageLauncher;

/**
 * 设置页：关于我们、意见反馈
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // About us opens in-app.
        binding.tvAboutUs.setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
        // Feedback opens as a web page with fixed query values and the title 意见反馈.
        binding.tvFeedback.setOnClickListener(v ->
                WebPageLauncher.launchWebPage(this, "huyi_frontend_service/common?funid=11&appid=1", false, "意见反馈"));
    }
}
