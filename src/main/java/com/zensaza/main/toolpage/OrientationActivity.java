package com.zensaza.main.toolpage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 工具页基类：前台时监听加速度和磁场传感器，算出方位角、俯仰角和横滚角（弧度）
 */
public abstract class OrientationActivity extends AppCompatActivity implements SensorEventListener {

    private SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    protected abstract void onOrientation(float azimuth, float pitch, float roll);

    @Override
    protected void onResume() {
        super.onResume();
        // Sensors are only listened to while resumed. A missing sensor is skipped, and then
        // orientation never fires.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause follows onResume, so sensorManager is set by now.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Keeps the latest reading of each sensor. The flags are never reset, so after a resume
        // the older reading is used until a new one arrives.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // Orientation is computed only once both readings exist and getRotationMatrix succeeds. It
        // returns false, for example, in free fall. The output is azimuth, pitch and roll in
        // radians.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            onOrientation(orientation[0], orientation[1], orientation[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
