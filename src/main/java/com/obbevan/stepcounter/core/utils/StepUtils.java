/*
 * Keeps the step state across restarts in the "mStepSpN" SharedPreferences file. The file holds
 * four values: elapsed boot time in nanoseconds, wall-clock time, the accumulated total and the
 * last raw sensor reading. handleStepNum reads them, uses the boot time to tell a first reading,
 * normal readings, clock changes and reboots apart, adds the right amount, saves the new baseline
 * and returns a reused Step. saveStepNum overwrites only the total, which StepCounterHelper uses
 * at a day change. isTheSameDay compares calendar dates of two wall-clock times.
 */
package com.obbevan.stepcounter.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.obbevan.stepcounter.core.bean.Step;

import java.text.SimpleDateFormat;

/**
 * 计步器工具类
 */
public class StepUtils {
    private Step mStep;
    private SharedPreferences mSharedPreferences;
    /**
     * Serves both as the default for missing times and as the marker for "nothing saved yet".
     */
    private final long DEFAULT_BOOT_TIME_SP = 0;
    private final String BOOT_TIME_KEY = "stepBootTimeKey";
    private final String CURRENT_TIME_KEY = "stepCurrentTimeKey";
    private final String STEP_NUM_KEY = "stepNumKey";
    private final String PRE_STEP_NUM_KEY = "preStepNumKey";

    public StepUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences("mStepSpN", Context.MODE_PRIVATE);
    }

    /**
     * Reuses one Step, so every call to handleStepNum returns the same object with new values.
     */
    private void setStepData(int totalStepNum, int stepNum, long currentTime, long preTime, int preStepNum) {
        if (mStep == null) {
            mStep = new Step();
        }
        mStep.setCurrentTime(currentTime);
        mStep.setTodayStepNum(totalStepNum);
        mStep.setSensorStepNum(stepNum);
        mStep.setPreStepNum(preStepNum);
        mStep.setPreTime(preTime);
    }

    public long getBootTime() {
        return mSharedPreferences.getLong(BOOT_TIME_KEY, DEFAULT_BOOT_TIME_SP);
    }

    public long getCurrentTime() {
        return mSharedPreferences.getLong(CURRENT_TIME_KEY, DEFAULT_BOOT_TIME_SP);
    }

    public int getPreStepNum() {
        return mSharedPreferences.getInt(PRE_STEP_NUM_KEY, 0);
    }

    public int getTotalStepNum() {
        return mSharedPreferences.getInt(STEP_NUM_KEY, 0);
    }

    /**
     * 根据上次保存的开机时长判断是否发生过重启：
     * 如果上次保存的开机时长大于当前开机时长，说明设备重启过，传感器步数从0重新开始，直接累加当前传感器步数；
     * 否则按当前传感器步数与上次传感器步数的差值累加。
     *
     * @param newStepNum 当前传感器的步数
     * @return Step {@link Step}
     */
    public synchronized Step handleStepNum(int newStepNum) {
        //获取上次开机时长 首次为0
        long lastBootTime = getBootTime();
        //上次当前时间
        long lastCurrentTime = getCurrentTime();
        // Read from disk on each reading rather than kept in a field, so the value written by
        // saveStepNum is picked up next time.
        int totalStepNum = getTotalStepNum();
        //上次传感器步数
        int lastStepNum = getPreStepNum();
        //当前时间
        long currentTime = System.currentTimeMillis();
        //当前开机时长（纳秒）
        long bootTime = SystemClock.elapsedRealtimeNanos();
        // Seconds by which elapsed-realtime progress (nanoseconds / 10^6 → ms) differs from
        // wall-clock progress since the last save. Example: both advance 60 s, giving 0. If the
        // clock is set an hour ahead during those 60 s, the result is −3600.
        int result = (int) (((bootTime - lastBootTime) / 1000000 - (currentTime - lastCurrentTime)) / 1000);
        long startBootTIme = DEFAULT_BOOT_TIME_SP;
        //--首次记录
        if (lastBootTime - startBootTIme <= 0 && lastBootTime - startBootTIme >= 0) {
            totalStepNum = 0;
        } else if (lastBootTime - bootTime <= 0) {
            // A difference beyond ±1 second means the wall clock moved independently of elapsed
            // time.
            if (result != 0 && result != 1 && result != -1) {
                int dtStep = newStepNum - lastStepNum;
                // After a clock jump, a counter lower than the last reading is
                // treated as restarted, and its full value is added.
                if (dtStep < 0) {
                    totalStepNum += newStepNum;
                } else if (dtStep > 0) {
                    totalStepNum += dtStep;
                }
            } else {
                // Without a clock change, only a positive delta is added. Example: last reading
                // 1000 and new reading 1050 add 50; an equal or lower reading adds nothing.
                int dtStep = newStepNum - lastStepNum;
                if (dtStep > 0) {
                    totalStepNum += dtStep;
                }
            }
        } else {//--属于重启
            // Saved elapsed time is larger than the current one, so the counter restarted from 0
            // and its whole value counts. Example: total 4000 and new reading 300 give 4300.
            totalStepNum += newStepNum;
        }
        // The new raw reading becomes the next baseline. The returned Step still carries the
        // previous time and reading, so the caller can detect a date change.
        saveData(bootTime, currentTime, totalStepNum, newStepNum);
        setStepData(totalStepNum, newStepNum, currentTime, lastCurrentTime, lastStepNum);
        return mStep;
    }

    public boolean isTheSameDay(long preTime) {
        // A missing time (0 or less) counts as the same day, so no reset happens on the very first
        // reading.
        if (preTime <= 0) return true;
        final long currentTime = System.currentTimeMillis();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // Dates are formatted as yyyyMMdd in the default time zone and compared as strings.
        final String curten = simpleDateFormat.format(currentTime);
        try {
            return curten.equals(simpleDateFormat.format(preTime));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // If formatting fails, the reading is treated as the same day.
            return true;
        }
    }

    /**
     * The third argument is stored as the accumulated total and the fourth as the raw sensor
     * reading. apply writes asynchronously, but the in-memory values are visible to the next read
     * straight away.
     */
    public void saveData(long bootTime, long lastTime, int newStepValue, int oldStepValue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(BOOT_TIME_KEY, bootTime);
        editor.putLong(CURRENT_TIME_KEY, lastTime);
        editor.putInt(STEP_NUM_KEY, newStepValue);
        editor.putInt(PRE_STEP_NUM_KEY, oldStepValue);
        editor.apply();
    }

    /**
     * Only the total changes, so the next handleStepNum adds its delta on top of this value
     * against the unchanged baseline.
     */
    public void saveStepNum(int temp) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(STEP_NUM_KEY, temp);
        editor.apply();
    }
}
