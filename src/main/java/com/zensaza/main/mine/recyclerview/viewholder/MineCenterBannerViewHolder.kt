/*
 * Makes the centre banner row tappable. A tap on the Lottie view opens the funid=188 full-screen
 * page and tracks it under a banner label, separate from the entrance row's shake button.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.zensaza.main.databinding.ItemRvMineCenterBannerBinding
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.MineCenterBannerItem
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

class MineCenterBannerViewHolder(view: View): HViewHolder<MineCenterBannerItem, ItemRvMineCenterBannerBinding>(view) {


    override fun initView() {
        binding.viewLottieBanner.setOnClickListener {
            WebPageLauncher.launchFullScreenWebPage(context, "huyi_frontend_service/common?funid=188&appid=1")
            SensorsTrackHelper.trackMinePopClick("摇一摇横幅")
        }
    }

    /**
     * The item is never read, so rebinding changes nothing in this row.
     */
    override fun initData(item: MineCenterBannerItem?) {

    }

    override fun getBinding(view: View): ItemRvMineCenterBannerBinding {
        return ItemRvMineCenterBannerBinding.bind(view)
    }
}
