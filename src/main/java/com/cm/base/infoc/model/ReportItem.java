package com.cm.base.infoc.model;

import android.content.ContentValues;

/**
 * 一条待上报的数据
 */
public class ReportItem {
    /**
     * 1 普通，4 重要
     */
    public int flag;
    /**
     * The column values for the table named by tableName.
     */
    public ContentValues values;
    public String tableName;
}
