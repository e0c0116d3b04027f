/*
 * Wires four lottery shortcuts that ignore the bound item. Three of them open full-screen web
 * pages under tool_frontend_service/lottery: participation record, current winners and past draws.
 * The exchange-mall shortcut routes inside the app instead. Every click navigates first and then
 * logs a tracking event with the shortcut's label.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zensaza.main.databinding.ItemRvMineLotteryFeatureBinding
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.MineLotteryFeatureItem
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

class MineRvLotteryFeatureViewHolder(view: View): HViewHolder<MineLotteryFeatureItem, ItemRvMineLotteryFeatureBinding>(view) {

    override fun initView() {

        binding.tvJoinRecord.setOnClickListener {
            WebPageLauncher.launchFullScreenWebPage(context, "tool_frontend_service/lottery/participationRecord")
            SensorsTrackHelper.trackMinePopClick("参与记录")
        }

        binding.tvAwardedList.setOnClickListener {
            WebPageLauncher.launchFullScreenWebPage(context, "tool_frontend_service/lottery/currentStageWinner")
            SensorsTrackHelper.trackMinePopClick("中奖名单")
        }

        binding.tvLotteryRecord.setOnClickListener {
            WebPageLauncher.launchFullScreenWebPage(context, "tool_frontend_service/lottery/historicalReward")
            SensorsTrackHelper.trackMinePopClick("往期开奖")
        }

        binding.tvExchangeMall.setOnClickListener {
            // No mall page is opened here. The click routes to /main/MainPage with key_tab_name
            // set to 首页, so what the user sees depends on how that page reads the extra.
            ARouter.getInstance().build("/main/MainPage")
                .withString("key_tab_name", "首页")
                .navigation()
            SensorsTrackHelper.trackMinePopClick("兑换商城")
        }

    }

    override fun initData(item: MineLotteryFeatureItem?) {

    }

    override fun getBinding(view: View): ItemRvMineLotteryFeatureBinding {
        return ItemRvMineLotteryFeatureBinding.bind(view)
    }
}
