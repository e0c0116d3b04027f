package com.obraren.sceneadsdk.base.common;

/**
 * 结果码和说明
 */
public class BaseResultCode {

    /**
     * The shorter constructors leave errorCode 0 and errorMsg null. There are no getters.
     */
    private int errorCode;
    private String errorMsg;

    public BaseResultCode() {
    }

    public BaseResultCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public BaseResultCode(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
