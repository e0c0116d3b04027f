package com.obraren.tool.ui.recylerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 列表行的ViewHolder基类：创建后调用一次initView，每次绑定调用initData
 */
abstract class HViewHolder<T, VB : ViewBinding>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Built from itemView on first access only; every later access returns that same binding, so
     * getBinding runs at most once per holder.
     */
    val binding: VB by lazy { getBinding(itemView) }

    val context: Context
        get() = itemView.context

    abstract fun initView()

    /**
     * item may be null, so implementations must handle a row with no data.
     */
    abstract fun initData(item: T?)

    abstract fun getBinding(view: View): VB
}
