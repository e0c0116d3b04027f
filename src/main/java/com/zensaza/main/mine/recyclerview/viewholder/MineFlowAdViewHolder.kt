/*
 * Loads one ad into the row's container when the holder is created, not each time it is bound.
 * initView points the params at flAdContainer, creates an AdWorker for scene request "147" with a
 * listener, and then calls load. The listener shows the ad once it is loaded and makes the
 * background frame visible. It hides the frame again on load failure, show failure or close.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.zensaza.main.databinding.ItemRvMineFlowAdBinding
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.ViewTypeSix

class MineFlowAdViewHolder(view: View): HViewHolder<ViewTypeSix, ItemRvMineFlowAdBinding>(view) {

    /**
     * Assigned in initView before load runs, which is what lets onAdLoaded call show on it.
     */
    private lateinit var adWorker: AdWorker

    override fun initView() {
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.bannerContainer = binding.flAdContainer

        adWorker = AdWorker(
            context,
            SceneAdRequest("147"),
            adWorkerParams,
            object: SimpleAdListener() {

                override fun onAdLoaded() {
                    binding.flAdBackground.visibility = View.VISIBLE
                    // show needs an Activity, so one is taken from the holder's context.
                    adWorker.show(ActivityUtils.getActivityByContext(context))
                }

                override fun onAdFailed(error: String?) {
                    binding.flAdBackground.visibility = View.GONE
                }

                override fun onAdShowFailed() {
                    binding.flAdBackground.visibility = View.GONE
                }

                override fun onAdClosed() {
                    binding.flAdBackground.visibility = View.GONE
                }
            }
        )

        adWorker.load()
    }

    /**
     * The item is ignored, so a recycled holder keeps whatever ad state it already had.
     */
    override fun initData(item: ViewTypeSix?) {

    }

    override fun getBinding(view: View): ItemRvMineFlowAdBinding {
        return ItemRvMineFlowAdBinding.bind(view)
    }
}
