/*
 * Holds one processed reading together with the previous time and raw count it was compared
 * against. StepUtils fills and returns a single reused instance for every reading.
 * StepCounterHelper reads preTime and preStepNum to detect a date change, and may replace
 * todayStepNum before copying the other values into a StepEvent.
 */
package com.obbevan.stepcounter.core.bean;

/**
 * 步数信息实体类
 */
public class Step {
    /**
     * 当前时间
     */
    private long currentTime;

    /**
     * 上次的时间
     */
    private long preTime;

    /**
     * 总的步数
     */
    private int todayStepNum;

    /**
     * 传感器启动到现在的步数
     */
    private int sensorStepNum;

    /**
     * 保存前一个传感器步数
     */
    private int preStepNum;

    /**
     * 传感器开机时间
     */
    private long sensorTimestamp;

    public long getCurrentTime() {
        return currentTime;
    }

    public int getPreStepNum() {
        return preStepNum;
    }

    public long getPreTime() {
        return preTime;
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

    public void setPreStepNum(int preStepNum) {
        this.preStepNum = preStepNum;
    }

    public void setPreTime(long preTime) {
        this.preTime = preTime;
    }

    public void setSensorStepNum(int sensorStepNum) {
        this.sensorStepNum = sensorStepNum;
    }

    public void setSensorTimestamp(long sensorTimestamp) {
        this.sensorTimestamp = sensorTimestamp;
    }

    /**
     * Because StepUtils hands out the same instance each time, this setter changes the object that
     * the next reading will also reuse.
     */
    public void setTodayStepNum(int todayStepNum) {
        this.todayStepNum = todayStepNum;
    }
}
