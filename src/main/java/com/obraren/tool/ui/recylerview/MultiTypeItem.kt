package com.obraren.tool.ui.recylerview

/**
 * 多类型列表的行数据，给出行类型
 */
interface MultiTypeItem {
    fun getItemViewType(): Int
}
