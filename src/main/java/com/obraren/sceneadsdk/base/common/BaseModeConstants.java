package com.obraren.sceneadsdk.base.common;

/**
 * 带模式和数据的基类
 */
public class BaseModeConstants {
    /**
     * No getters. mode and data are written only by the constructors, and the no-argument form
     * leaves mode 0 and data null.
     */
    private int mode;
    private Object data;

    public BaseModeConstants() {
    }

    public BaseModeConstants(int mode) {
        this.mode = mode;
    }

    public BaseModeConstants(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }
}
