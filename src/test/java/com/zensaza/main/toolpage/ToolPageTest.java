package com.zensaza.main.toolpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elravo.toolpage.view.SpiritView;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.quavafen.launch.Screens;
import com.zensaza.main.R;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The compass and spirit-level pages, opened by their routes and fed by the phone's sensors.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolPageTest {
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    /**
     * Both sensors are added before each page opens, so the page has an accelerometer and a
     * magnetometer to listen to.
     */
    @Before
    public void addSensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /**
     * Gravity first, then the magnetic field, so the page has both readings when it computes the
     * angles.
     */
    private void feed(float[] gravity, float[] field) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(gravity).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(field).build());
    }

    private static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return Host.next().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compassHeadingTurnsWithTheSensors() throws Exception {
        Activity compass = open("/main/CompassActivity");
        assertTrue(compass instanceof CompassActivity);
        // The phone lies flat (gravity along z) with the field along +y, so the heading is 0°,
        // north.
        feed(new float[]{0, 0, 9.81f}, new float[]{0, 30, -40});
        assertEquals("0°", text(compass, R.id.tv_degree));
        assertEquals("北", text(compass, R.id.tv_direction));
        // With the field along +x, the top of the phone points west, 270°. The dial turns the
        // opposite way, to -270.
        feed(new float[]{0, 0, 9.81f}, new float[]{30, 0, -40});
        assertEquals("270°", text(compass, R.id.tv_degree));
        assertEquals("西", text(compass, R.id.tv_direction));
        assertEquals(-270f, compass.findViewById(R.id.compass_view).getRotation(), 0.01f);
        Screens.png(compass, "compass");
    }

    @Test
    public void spiritLevelFollowsTheAnglesAndVibratesWhenLevel() throws Exception {
        Activity spirit = open("/main/SpiritActivity");
        SpiritView level = spirit.findViewById(R.id.compass_view);
        // Gravity of (4.9, 0, 8.5) tilts the phone about 30° sideways (atan2(4.9, 8.5)). The label
        // shows the roll rounded to whole degrees after "横向 ".
        feed(new float[]{4.9f, 0, 8.5f}, new float[]{0, 30, -40});
        assertNotEquals(0, level.getRoll(), 0.1);
        assertEquals("横向 " + Math.round(Math.toDegrees(level.getRoll())) + "°", text(spirit, R.id.tv_degree));
        Vibrator vibrator = (Vibrator) spirit.getSystemService(Context.VIBRATOR_SERVICE);
        Screens.png(spirit, "spirit-tilted");
        assertTrue(!shadowOf(vibrator).isVibrating());

        // Flat again, so roll and pitch are 0 and the level vibrates.
        feed(new float[]{0, 0, 9.81f}, new float[]{0, 30, -40});
        assertEquals(0, level.getRoll(), 1e-6);
        assertEquals(0, level.getPitch(), 1e-6);
        Screens.png(spirit, "spirit-level");
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
