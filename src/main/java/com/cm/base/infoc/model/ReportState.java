package com.cm.base.infoc.model;

/**
 * 上报状态，CLOSED 时不再接收数据
 */
public enum ReportState {
    CLOSED
}
