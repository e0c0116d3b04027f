package com.zensaza.main.setting;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tool.bucket.ToolManager;
import com.quavafen.launch.BuildInfo;
import com.zensaza.main.R;
import com.zensaza.main.databinding.ActivityAboutUsBinding;

import unnamed.AppConfig;
import unnamed.WebPageLauncher;

/**
 * 关于我们：应用图标、名称和版本、渠道、设备号、标语，用户协议和隐私政策
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String appName = getString(R.string.app_name);
        // A null channel or device id is shown as empty. Formatting null would otherwise print the
        // text "null".
        String channel = ToolManager.getConfig().getChannel();
        binding.tvAppInfo.setText(getString(R.string.main_about_app_info, appName, BuildInfo.versionName));
        binding.tvChannelInfo.setText(getString(R.string.main_about_channel, channel == null ? "" : channel));
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        binding.tvDeviceId.setText(getString(R.string.main_about_device_id, deviceId == null ? "" : deviceId));
        // The URL is read when clicked, from the current server environment. The title wraps the
        // app name in 《…用户协议》.
        binding.tvUserProtocol.setOnClickListener(v -> WebPageLauncher.launchWebPageWithHead(this,
                AppConfig.ServerEnv.CURRENT_SERVER_ENV.getUserProtocolUrl(), false, true, String.format("《%s用户协议》", appName)));
        binding.tvPrivacyPolicy.setOnClickListener(v -> WebPageLauncher.launchWebPageWithHead(this,
                AppConfig.ServerEnv.CURRENT_SERVER_ENV.getPrivacyPolicyUrl(), false, true, String.format("《%s隐私政策》", appName)));
    }
}
