package com.zensaza.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaza.main.R;

/**
 * 中奖弹窗（带视频）：显示奖励内容，关闭按钮关闭
 */
public class LotteryAdActivityNew extends AppCompatActivity {

    public static final String KEY_VALUE = "lottery_value";
    public static final String KEY_FLAG = "lottery_flag";
    public static final String KEY_BOTTOM_SOURCE = "lottery_bottom_source";
    public static final String KEY_TOP_SOURCE = "lottery_top_source";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so pass an Activity context. Only KEY_VALUE is read by
     * this page.
     */
    public static void startActivity(Context context, String value, boolean flag, String bottomSource, String topSource) {
        Intent intent = new Intent(context, LotteryAdActivityNew.class)
                .putExtra(KEY_VALUE, value)
                .putExtra(KEY_FLAG, flag)
                .putExtra(KEY_BOTTOM_SOURCE, bottomSource)
                .putExtra(KEY_TOP_SOURCE, topSource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_ad_new);
        ((TextView) findViewById(R.id.tv_lottery_value)).setText(getIntent().getStringExtra(KEY_VALUE));
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
