package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.adsources.mustang.MustangManager;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.zensaza.app.StringCipher;

/**
 * 下载确认页：确认后下载给出的应用
 */
public class ConfirmDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This page receives the download info itself, not a plan.
        CommonAdDownloadInfo info = (CommonAdDownloadInfo) getIntent().getSerializableExtra(StringCipher.decrypt(""));
        // Finishes before any layout is set when the extra is missing.
        if (info == null) {
            finish();
            return;
        }
        setContentView(R.layout.sceneadsdk_confirm_download);
        ((TextView) findViewById(R.id.tv_app_name)).setText(info.getAppName());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Wrapped in a new plan because MustangManager.download reads the info from a plan.
            AdPlanDto plan = new AdPlanDto();
            plan.setCommonAdDownloadInfo(info);
            MustangManager.getManager(this).download(plan);
            finish();
        });
    }
}
