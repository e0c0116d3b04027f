package com.obraren.sceneadsdk.model.event;

/**
 * 应用前后台变化（EventBus 事件），what 为 1 时应用回到前台
 */
public class NotifyChangeForegroundEvent {

    /**
     * This is final and set once, so an event cannot change after it is posted.
     */
    private final int what;

    public NotifyChangeForegroundEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
