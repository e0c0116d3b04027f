/*
 * Process-wide singleton around the platform TYPE_STEP_COUNTER sensor. The constructor looks up
 * the sensor once and creates the StepUtils store. init stores one StepListener, registers the
 * single inner sensor listener and reports whether that worked. For each sensor event, the
 * cumulative value goes through StepUtils.handleStepNum, gets the event timestamp attached, and is
 * forwarded to the stored StepListener. A later init replaces the earlier listener.
 */
package com.obbevan.stepcounter.core.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.obbevan.stepcounter.core.bean.Step;

/**
 * 计步器传感器
 */
public class SensorStepUtils {
    private static final Object mObjLock = new Object();
    private static SensorStepUtils INSTANCE;
    private Sensor mStepCountSensor;
    /**
     * One listener object is reused for every registration, so unregisterListener can remove
     * exactly what init registered.
     */
    private StepSensorEventListener mStepSensorEventListener = new StepSensorEventListener();
    private StepListener mStepListener;
    private StepUtils mStepUtils;

    public interface StepListener {
        /**
         * 初始化相关
         *
         * @param isSupportStep 是否支持计步器
         */
        void onInit(boolean isSupportStep);

        /**
         * 步数发生改变
         *
         * @param step 步数数据实体类
         */
        void onStepChange(Step step);
    }

    private SensorStepUtils(Context context) {
        // StepUtils is built from the application context, so the singleton holds no reference to
        // the caller's context.
        mStepUtils = new StepUtils(context.getApplicationContext());
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Stays null on devices without a step counter, which makes init report no support.
            mStepCountSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
    }

    /**
     * The context is used only by the first call that creates the instance; later calls ignore
     * their argument.
     */
    public static SensorStepUtils getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (mObjLock) {
                if (INSTANCE == null) {
                    INSTANCE = new SensorStepUtils(context);
                }
            }
        }
        return INSTANCE;
    }

    public boolean isTheSameDay(long preTime) {
        return mStepUtils.isTheSameDay(preTime);
    }

    public void saveStepNum(int temp) {
        mStepUtils.saveStepNum(temp);
    }

    public void init(Context context, StepListener stepListener) {
        mStepListener = stepListener;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        boolean registerListener = false;
        if (sensorManager != null) {
            // SensorManager.registerListener returns false for a null sensor, so the support flag
            // below is false on devices without one.
            registerListener = sensorManager.registerListener(mStepSensorEventListener, mStepCountSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        if (mStepListener != null) {
            mStepListener.onInit(mStepCountSensor != null && registerListener);
        }
    }

    public void unregisterListener(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(mStepSensorEventListener, mStepCountSensor);
        }
    }


    private class StepSensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                if (mStepUtils != null) {
                    if (event != null) {
                        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                            // values[0] is the float step count since the last reboot; it is
                            // truncated to int before the persisted state is updated.
                            Step step = mStepUtils.handleStepNum((int) event.values[0]);
                            // The timestamp is set on the shared Step after handleStepNum returns,
                            // so it always belongs to the current event.
                            step.setSensorTimestamp(event.timestamp);
                            if (mStepListener != null) {
                                mStepListener.onStepChange(step);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
