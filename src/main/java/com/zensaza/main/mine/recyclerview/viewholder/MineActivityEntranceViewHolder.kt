/*
 * Binds a row of three entrance buttons that ignore the bound item. Each click first opens a web
 * page by relative path, then records a tracking event labelled with the button's name. The first
 * two buttons open full-screen pages that differ only in funid. Feedback opens a regular page,
 * passing false and a title.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.zensaza.main.databinding.ItemRvMineActivityEntranceBinding
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.GridSpanProvider
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

class MineActivityEntranceViewHolder(view: View): HViewHolder<GridSpanProvider, ItemRvMineActivityEntranceBinding>(view) {

    override fun initView() {
        binding.tvShake.setOnClickListener {
            // Opens the same path as the centre banner's click, under a different tracking label.
            WebPageLauncher.launchFullScreenWebPage(context, "huyi_frontend_service/common?funid=188&appid=1")
            SensorsTrackHelper.trackMinePopClick("摇一摇按钮")
        }

        binding.tvHundredRedpacket.setOnClickListener {
            WebPageLauncher.launchFullScreenWebPage(context, "huyi_frontend_service/common?funid=125&appid=1")
            SensorsTrackHelper.trackMinePopClick("百元红包按钮")
        }

        binding.tvFeedback.setOnClickListener {
            WebPageLauncher.launchWebPage(context, "huyi_frontend_service/common?funid=11&appid=1", false, "意见反馈")
            SensorsTrackHelper.trackMinePopClick("意见反馈")
        }
    }

    override fun initData(item: GridSpanProvider?) {
    }

    override fun getBinding(view: View): ItemRvMineActivityEntranceBinding {
        return ItemRvMineActivityEntranceBinding.bind(view)
    }
}
