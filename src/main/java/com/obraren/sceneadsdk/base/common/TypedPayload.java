package com.obraren.sceneadsdk.base.common;

/**
 * 消息：类型和所带数据
 */
public class TypedPayload<T> {

    /**
     * No getters. what and data are written only by the constructors, and the no-argument form
     * leaves what 0 and data null.
     */
    private int what;
    private T data;

    public TypedPayload() {
    }

    public TypedPayload(int what) {
        this.what = what;
    }

    public TypedPayload(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
