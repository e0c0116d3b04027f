package com.zensaza.main.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tool.ui.recylerview.HViewHolder
import com.obraren.tool.ui.recylerview.ItemTypeProvider
import com.obraren.tool.ui.recylerview.ItemViewType
import com.obraren.tool.ui.recylerview.MultiTypeItem
import com.obraren.tool.ui.recylerview.SpanCountProvider
import com.zensaza.main.R
import com.zensaza.main.mine.recyclerview.viewholder.MineActivityEntranceViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineCenterBannerViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineFlowAdViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineRvLotteryFeatureViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineSettingViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineUserInfoViewHolder
import com.zensaza.main.mine.recyclerview.viewholder.MineWithdrawViewHolder

/**
 * 我的页列表：按行数据给出的类型选布局和ViewHolder
 */
class MineAdapter(private val items: MutableList<Any>) : RecyclerView.Adapter<HViewHolder<*, *>>() {

    override fun getItemCount(): Int = items.size

    /**
     * The type comes from the row itself. The checks run in this order, so a row that implements
     * several of these interfaces gets the first match. A row of any other class throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is MultiTypeItem -> item.getItemViewType()
            is ItemTypeProvider -> item.getItemType()
            is SpanCountProvider -> item.getSpanCount()
            is ItemViewType -> item.viewType
            else -> throw IllegalArgumentException("unknown row ${item.javaClass.name}")
        }
    }

    /**
     * Only types 1–6 and 9 have a layout, and any other type throws before inflating. So the
     * holder's else branch only ever receives type 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HViewHolder<*, *> {
        val layout = when (viewType) {
            2 -> R.layout.item_rv_mine_user_info
            9 -> R.layout.item_rv_mine_withdraw
            4 -> R.layout.item_rv_mine_lottery_feature
            5 -> R.layout.item_rv_mine_activity_entrance
            3 -> R.layout.item_rv_mine_center_banner
            6 -> R.layout.item_rv_mine_flow_ad
            1 -> R.layout.item_rv_mine_setting
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        val view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = when (viewType) {
            2 -> MineUserInfoViewHolder(view)
            9 -> MineWithdrawViewHolder(view)
            4 -> MineRvLotteryFeatureViewHolder(view)
            5 -> MineActivityEntranceViewHolder(view)
            3 -> MineCenterBannerViewHolder(view)
            6 -> MineFlowAdViewHolder(view)
            else -> MineSettingViewHolder(view)
        }
        // initView runs once per created holder, before the first bind.
        holder.initView()
        return holder
    }

    /**
     * The cast is unchecked: each row must be the data type expected by the holder built for its
     * view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: HViewHolder<*, *>, position: Int) {
        (holder as HViewHolder<Any, *>).initData(items[position])
    }

    /**
     * 换掉与新行同类型的那一行并刷新它
     */
    fun replace(item: Any) {
        // Matches by exact class, not subtype, and swaps only the first such row. If no row has
        // that class, nothing changes. The value is an index.
        val type = items.indices.firstOrNull { items[it].javaClass == item.javaClass } ?: return
        items[type] = item
        notifyItemChanged(type)
    }
}
