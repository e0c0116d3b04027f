package com.obraren.sceneadsdk.base.common;

/**
 * 结果：类型和所带数据
 */
public class TypedResult<T> {

    /**
     * Final and without getters, so both fields are set once and not read within this class.
     */
    private final int type;
    private final T data;

    public TypedResult(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
