package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * 摇一摇：打开时监听加速度传感器，晃动速度超过阈值时通知打开的网页
 */
public class ShakeSensorHelper implements SensorEventListener {

    /**
     * 通知网页的消息名
     */
    public static final String EVENT_SHAKE = "AppOnShake";

    /**
     * 两次取样的最小间隔（毫秒）
     */
    private static final long SAMPLE_INTERVAL_MS = 100;

    private static final ShakeSensorHelper INSTANCE = new ShakeSensorHelper();

    private static int speedThreshold = 3000;
    private static boolean enabled;

    private long lastTimeMs;
    private float lastX;
    private float lastY;
    private float lastZ;

    public static synchronized void setEnabled(boolean enable) {
        // A call with the current state does nothing, so the listener is never registered twice.
        if (enable == enabled) {
            return;
        }
        SensorManager manager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer, enabled stays unchanged, so a later call tries again.
        if (sensor == null) {
            return;
        }
        enabled = enable;
        // The reset makes the first sample after a switch only set the baseline.
        INSTANCE.lastTimeMs = 0;
        if (enable) {
            manager.registerListener(INSTANCE, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            manager.unregisterListener(INSTANCE);
        }
    }

    public static void setSpeedThreshold(int threshold) {
        speedThreshold = threshold;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor timestamps are in nanoseconds; this converts them to milliseconds.
        long nowMs = event.timestamp / 1_000_000;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (lastTimeMs == 0) {
            lastTimeMs = nowMs;
            lastX = x;
            lastY = y;
            lastZ = z;
            return;
        }
        long interval = nowMs - lastTimeMs;
        // Samples closer than 100 ms are dropped without moving the baseline, so interval is never
        // below 100.
        if (interval < SAMPLE_INTERVAL_MS) {
            return;
        }
        // The summed axes changing by 4 over 100 ms gives 4 / 100 * 10000 = 400. The default
        // threshold of 3000 needs a change of more than 30 per 100 ms.
        float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / interval * 10000;
        lastTimeMs = nowMs;
        lastX = x;
        lastY = y;
        lastZ = z;
        if (speed > speedThreshold) {
            SceneAdSdk.notifyWebPageMessage(EVENT_SHAKE, "{\"speed\":" + (int) speed + "}");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
