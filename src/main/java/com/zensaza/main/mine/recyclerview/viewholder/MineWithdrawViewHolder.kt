/*
 * Shows a balance item's amount to two decimals in a withdraw row and opens the withdraw web page
 * full screen when the row is tapped.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.zensaza.main.databinding.ItemRvMineWithdrawBinding
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.BalanceItem
import unnamed.WebPageLauncher

class MineWithdrawViewHolder(view: View) : HViewHolder<BalanceItem, ItemRvMineWithdrawBinding>(view) {
    override fun getBinding(view: View): ItemRvMineWithdrawBinding {
        return ItemRvMineWithdrawBinding.bind(view)
    }

    override fun initView() {
        binding.root.setOnClickListener {
            WebPageLauncher.launchFullScreenWithJsBridge(context, "tool_frontend_service/lotteryVersion1/withdraw", true)
        }
    }

    override fun initData(item: BalanceItem?) {
        // A balance of 3.456 shows as 3.46; a null item or balance gives the text null.
        binding.tvWithdrawBalance.text = "%.2f".format(item?.balance)
    }
}
