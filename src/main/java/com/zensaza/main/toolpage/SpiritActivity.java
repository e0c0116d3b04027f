package com.zensaza.main.toolpage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.main.R;
import com.zensaza.main.databinding.ActivitySpiritLayoutBinding;

/**
 * 水平仪页：气泡随横滚角和俯仰角移动，显示两个角度
 */
@Route(path = "/main/SpiritActivity")
public class SpiritActivity extends OrientationActivity {

    private ActivitySpiritLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpiritLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onOrientation(float azimuth, float pitch, float roll) {
        // The view receives raw radians; the text shows them rounded to whole degrees.
        binding.compassView.setAngles(roll, pitch);
        binding.tvDegree.setText(getString(R.string.main_spirit_roll, Math.round(Math.toDegrees(roll))));
        binding.tvDirection.setText(getString(R.string.main_spirit_pitch, Math.round(Math.toDegrees(pitch))));
    }
}
