package com.obraren.sceneadsdk.adcore.ad.adsources.mustang;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.zensaza.app.StringDecoder;

/**
 * 下载确认页：确认后下载广告计划里的应用
 */
public class ConfirmDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdPlanDto plan = (AdPlanDto) getIntent().getSerializableExtra(StringDecoder.decode(""));
        // Finishes before setContentView when the plan or its download info is missing, so the
        // page is never shown.
        if (plan == null || plan.getCommonAdDownloadInfo() == null) {
            finish();
            return;
        }
        setContentView(R.layout.sceneadsdk_confirm_download);
        ((TextView) findViewById(R.id.tv_app_name)).setText(plan.getCommonAdDownloadInfo().getAppName());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The download runs in the background, so the page can close right away.
            MustangManager.getManager(this).download(plan);
            finish();
        });
    }
}
