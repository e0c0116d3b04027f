package com.cm.base.infoc.model;

/**
 * 业务方传给 init 的回调
 */
public interface InfocCallback {
}
