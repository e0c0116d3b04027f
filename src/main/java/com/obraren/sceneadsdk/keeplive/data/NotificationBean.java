package com.obraren.sceneadsdk.keeplive.data;

/**
 * 保活常驻通知的配置
 */
public class NotificationBean {
    /**
     * These are public fields with no defaults: id starts at 0 and strings at null.
     */
    public int id;
    public String channel;
    public String title;
    public String content;
}
