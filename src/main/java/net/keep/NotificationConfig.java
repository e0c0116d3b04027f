package net.keep;

/**
 * 常驻通知配置
 */
public class NotificationConfig {
}
