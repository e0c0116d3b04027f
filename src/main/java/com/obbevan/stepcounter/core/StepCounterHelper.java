/*
 * Connects the step-counter sensor wrapper to app code and resets the daily count when a reading
 * lands on a new date. startStepCount first unregisters the shared SensorStepUtils listener and
 * then re-initialises it with a callback. That callback reports sensor support to the caller's
 * listener and to the default EventBus as a StepSupportEvent. When the previous saved reading is
 * dated on an earlier day, it rewrites today's total and persists it. Each reading is then copied
 * into a StepEvent, which goes to the same two places.
 */
package com.obbevan.stepcounter.core;

import android.content.Context;

import com.obbevan.stepcounter.core.bean.Step;
import com.obbevan.stepcounter.core.bean.StepEvent;
import com.obbevan.stepcounter.core.bean.StepSupportEvent;
import com.obbevan.stepcounter.core.utils.SensorStepUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 计步器核心帮助类
 */
public class StepCounterHelper {

    /**
     * 左闭右开
     *
     * @param currentTime 当前时间
     * @param preTime     上次的时间
     * @return 时间间隔
     */
    private static int calculateDays(long currentTime, long preTime) {
        // One Calendar is reused: it is set first to the current time and then to the previous
        // time, so both day-of-year and year values come from the device's default time zone.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(preTime);
        int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
        int lastYear = calendar.get(Calendar.YEAR);
        // Across a year boundary, the result is the days remaining in the previous year plus
        // today's day of year. Example: Dec 30 (day 364 of a 365-day year) to Jan 2 (day 2) gives
        // 1 + 2 = 3.
        if (currentYear != lastYear) {
            int daysLeftInLastYear = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                // Parsing Dec 31 of the previous year gives that year's length (365 or 366). If
                // parsing fails, daysLeftInLastYear stays 0 and only currentDay is returned.
                Date date = simpleDateFormat.parse((lastYear + "") + "1231");
                if (date != null) {
                    calendar.setTime(date);
                    int maxDay = calendar.get(Calendar.DAY_OF_YEAR);
                    daysLeftInLastYear = maxDay - lastDay;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return currentDay + daysLeftInLastYear;
        } else if (currentDay != lastDay) {
            // Within one year this is a plain difference; it is negative when preTime is later,
            // which is why the caller takes the absolute value.
            return currentDay - lastDay;
        }
        return 0;
    }

    /**
     * 判断当前时间是否是零点
     *
     * @return 零点为true
     */
    public static boolean isMidnight() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        // "HH" formats the hour 0–23 in the default time zone, so this is true for the whole
        // 00:00–00:59 hour, not just the exact minute.
        int hours = Integer.parseInt(simpleDateFormat.format(currentTime));
        return hours == 0;
    }

    /**
     * Overwrites only the persisted day total; the saved boot time, wall time and raw reading stay
     * as they are.
     */
    public static void saveStepNum(int num, Context context) {
        SensorStepUtils.getInstance(context).saveStepNum(num);
    }

    /**
     * 开始计步
     *
     * @param context             {@link Context}
     * @param onStepCounterListener {@link OnStepCounterListener}
     */
    public static void startStepCount(final Context context, final OnStepCounterListener onStepCounterListener) {
        // Unregistering before init means repeated calls start from a fresh registration rather
        // than stacking the same listener object on the sensor.
        SensorStepUtils.getInstance(context).unregisterListener(context);
        SensorStepUtils.getInstance(context).init(context, new SensorStepUtils.StepListener() {
            @Override
            public void onInit(boolean isSupportStepCounter) {
                if (onStepCounterListener != null) {
                    onStepCounterListener.onInit(isSupportStepCounter);
                }
                StepSupportEvent stepSupportEvent = new StepSupportEvent();
                stepSupportEvent.setIsSupportStep(isSupportStepCounter);
                EventBus.getDefault().post(stepSupportEvent);
            }

            @Override
            public void onStepChange(Step step) {
                // preTime is the wall time of the previous saved reading. It is 0 when nothing was
                // saved, and StepUtils treats 0 as the same day, so the reset below runs only for
                // a real date change.
                if (!SensorStepUtils.getInstance(context).isTheSameDay(step.getPreTime())) {
                    // During the midnight hour the new day's total restarts at 0, discarding
                    // whatever handleStepNum had just added.
                    if (isMidnight()) {
                        SensorStepUtils.getInstance(context).saveStepNum(0);
                        step.setTodayStepNum(0);
                    } else {
                        // Outside the midnight hour, the raw sensor delta since the last reading
                        // is split evenly over the elapsed days. Example: 12000 − 9000 over 3 days
                        // saves 1000 as today's total.
                        int diff = calculateDays(step.getCurrentTime(),step.getPreTime());
                        diff = Math.abs(diff);
                        if (diff != 0) {
                            int dtStep = (step.getSensorStepNum() - step.getPreStepNum()) / diff;
                            // A negative delta, such as a lower counter after a reboot, is clamped
                            // to 0 rather than saved as a negative total.
                            if (dtStep < 0) dtStep = 0;
                            SensorStepUtils.getInstance(context).saveStepNum(dtStep);
                            step.setTodayStepNum(dtStep);
                        }
                    }
                }
                // The outgoing event omits preTime and preStepNum, which are only needed for the
                // day-change check above.
                StepEvent stepEvent = new StepEvent();
                stepEvent.setCurrentTime(step.getCurrentTime());
                stepEvent.setSensorTimestamp(step.getSensorTimestamp());
                stepEvent.setTodayStepNum(step.getTodayStepNum());
                stepEvent.setSensorStepNum(step.getSensorStepNum());
                if (onStepCounterListener != null) {
                    onStepCounterListener.onStepChange(stepEvent);
                }
                // Posted whether or not a listener was given, so EventBus subscribers see every
                // reading.
                EventBus.getDefault().post(stepEvent);
            }
        });
    }

    /**
     * 计步器监听
     */
    public interface OnStepCounterListener {

        /**
         * 初始化相关
         *
         * @param isSupportStepCounter 是否支持计步器
         */
        void onInit(boolean isSupportStepCounter);

        /**
         * 当步数发生改变时回调
         *
         * @param stepEvent 步数事件
         */
        void onStepChange(StepEvent stepEvent);
    }
}
