package com.obraren.tool.ui.recylerview

/**
 * 多类型列表的行数据，给出行的列数（也用作行类型）
 */
interface SpanCountProvider {
    fun getSpanCount(): Int
}
