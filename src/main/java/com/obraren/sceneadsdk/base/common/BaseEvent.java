package com.obraren.sceneadsdk.base.common;

/**
 * 事件：类型和所带数据
 */
public class BaseEvent<T> {

    /**
     * No getters. what and data are written only by the constructors, and the no-argument form
     * leaves what 0 and data null.
     */
    private int what;
    private T data;

    public BaseEvent() {
    }

    public BaseEvent(int what) {
        this.what = what;
    }

    public BaseEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
