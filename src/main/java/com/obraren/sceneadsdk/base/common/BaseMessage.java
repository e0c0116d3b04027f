package com.obraren.sceneadsdk.base.common;

/**
 * 消息：类型和所带数据
 */
public class BaseMessage<T> {

    /**
     * No getters. what and data are written only by the constructors, and the no-argument form
     * leaves what 0 and data null.
     */
    private int what;
    private T data;

    public BaseMessage() {
    }

    public BaseMessage(int what) {
        this.what = what;
    }

    public BaseMessage(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
