package com.obraren.sceneadsdk.statistics.cache.repository;

/**
 * 一条待上报的统计事件
 */
public class Stat {
    public String eventName;
    public String sessionId;
    public String content;
    public long statCacheTime;
    /**
     * 已放进上报体
     */
    public boolean uploadEnable;
    /**
     * This is set separately from uploadEnable: being put in a body is not the same as being
     * delivered.
     */
    public boolean uploadSuccess;
}
