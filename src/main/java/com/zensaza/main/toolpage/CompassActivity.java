package com.zensaza.main.toolpage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.main.R;
import com.zensaza.main.databinding.ActivityCompassLayoutBinding;

import java.util.Locale;

/**
 * 指南针页：表盘随方位角转动，显示度数、方向和最近一次的经纬度
 */
@Route(path = "/main/CompassActivity")
public class CompassActivity extends OrientationActivity {

    private ActivityCompassLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showLocation();
    }

    @Override
    protected void onOrientation(float azimuth, float pitch, float roll) {
        // Azimuth in radians converts to about -180..180 degrees. Adding 360 and taking mod 360
        // gives 0..359; for example, -90 becomes 270. A value rounded to 360 wraps to 0.
        int degree = ((int) Math.round(Math.toDegrees(azimuth)) + 360) % 360;
        // The dial turns opposite to the heading so its north keeps pointing north.
        binding.compassView.setRotation(-degree);
        binding.tvDegree.setText(getString(R.string.main_compass_degree, degree));
        // Eight 45° sectors, shifted by 22 so each is centred on its direction: 0–22 → 0, 23–67 →
        // 1, 338–359 → 8 % 8 = 0. The array needs 8 entries, starting at 0°.
        binding.tvDirection.setText(getResources().getStringArray(R.array.main_compass_directions)[(degree + 22) / 45 % 8]);
    }

    /**
     * 有定位权限时显示系统记下的最近位置
     */
    private void showLocation() {
        // Without the permission, the fields keep their layout text; no permission is requested
        // here.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The first enabled provider with a cached fix wins. If no provider has one, nothing is
        // set. Locale.CHINA keeps '.' as the decimal point.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location == null) continue;
            binding.tvJingdu.setText(String.format(Locale.CHINA, "%.4f", location.getLongitude()));
            binding.tvWeidu.setText(String.format(Locale.CHINA, "%.4f", location.getLatitude()));
            binding.tvLocation.setText(provider);
            return;
        }
    }
}
