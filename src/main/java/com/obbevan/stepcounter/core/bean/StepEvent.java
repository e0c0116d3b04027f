/*
 * Outward snapshot of one reading, passed to the OnStepCounterListener and posted on EventBus.
 * todayStepNum is the accumulated day total, sensorStepNum is the raw cumulative sensor value, and
 * sensorTimestamp is the SensorEvent timestamp in nanoseconds.
 */
package com.obbevan.stepcounter.core.bean;

/**
 * 步数事件
 */
public class StepEvent {

    /**
     * 当前时间
     */
    private long currentTime;

    /**
     * 总步数
     */
    private int todayStepNum;

    /**
     * 当前步数
     */
    private int sensorStepNum;

    /**
     * 传感器开机时间
     */
    private long sensorTimestamp;

    public long getCurrentTime() {
        return currentTime;
    }

    public int getSensorStepNum() {
        return sensorStepNum;
    }

    public long getSensorTimestamp() {
        return sensorTimestamp;
    }

    public int getTodayStepNum() {
        return todayStepNum;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setSensorStepNum(int sensorStepNum) {
        this.sensorStepNum = sensorStepNum;
    }

    public void setSensorTimestamp(long sensorTimestamp) {
        this.sensorTimestamp = sensorTimestamp;
    }

    public void setTodayStepNum(int todayStepNum) {
        this.todayStepNum = todayStepNum;
    }
}
