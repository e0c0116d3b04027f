/*
 * Shows an exit prompt with a goods image and name, a feed ad, and two choices: give up and close,
 * or open the lottery page for that goods. initData starts the ad load first, then reads name, id
 * and image URL from the intent. If any of the three is missing, all three are replaced from the
 * default goods info. flowAdWorker is created and loaded in initFlowAdWorker, shown from its load
 * callback and destroyed in onDestroy. Back presses are ignored.
 */
package com.zensaza.main.exitapp.view

import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.zensaza.main.databinding.ActivityCarpFruitExitAppBinding
import com.zensaza.main.newuser.repo.DefaultGoodsRepo
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.network.NetworkUrls
import com.obraren.tool.utils.AppInfo
import kotlin.text.replace
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

class CarpFruitExitAppActivity : AbstractActivity<ActivityCarpFruitExitAppBinding>() {

    private var goodsName: String = ""
    /**
     * 0 means no id was supplied.
     */
    private var goodsId: Int = 0
    private var goodsUrl: String = ""

    /**
     * Kept as a field so the load callback can show it and onDestroy can release it; null until
     * initFlowAdWorker runs.
     */
    private var flowAdWorker: AdWorker? = null

    private fun initFlowAdWorker() {
        val sceneAdRequest =
            SceneAdRequest("45011")
        val adWorkerParams = AdWorkerParams()
        // The ad renders into flAdContainer.
        adWorkerParams.setBannerContainer(binding.flAdContainer)
        flowAdWorker = AdWorker(this, sceneAdRequest, adWorkerParams)
        flowAdWorker?.setAdListener(object : SimpleAdListener() {
            // On failure the message is only logged and the container is left empty.
            override fun onAdFailed(msg: String?) {
                AppInfo.log("CarpFruitExitAppService", "信息流45011加载失败, msg = $msg")
            }

            override fun onAdLoaded() {
                flowAdWorker?.show(this@CarpFruitExitAppActivity)
            }
        })
        // The listener is set before load so no callback is missed.
        flowAdWorker?.load()
    }

    override fun onBackPressed() {}

    override fun initData() {
        // 加载广告
        initFlowAdWorker()
        goodsName = intent.getStringExtra("carp_fruit_goods_name") ?: ""
        goodsId = intent.getIntExtra("carp_fruit_goods_id", 0)
        goodsUrl = intent.getStringExtra("carp_fruit_goods_url") ?: ""
        // One missing value replaces all three, e.g. a valid id with an empty URL still shows the
        // default goods' name and image, keeping image, name and lottery id consistent.
        if (goodsName.isEmpty() || goodsId == 0 || goodsUrl.isEmpty()) {
            val defaultGoodsInfo = DefaultGoodsRepo.defaultGoodsInfo()
            goodsName = defaultGoodsInfo.shopName
            goodsId = defaultGoodsInfo.shopId.toInt()
            goodsUrl = defaultGoodsInfo.shopSmallUrl
        }
        Glide.with(this).load(goodsUrl).into(binding.ivGoods)
        binding.tvGoodsName.text = goodsName
    }


    override fun initView() {
        SensorsTrackHelper.trackQuitDialog("退出弹窗", "展示")

        binding.tvGiveUp.setOnClickListener {
            SensorsTrackHelper.trackQuitDialog("退出弹窗", "放弃")
            finish()
        }
        binding.tvLotteryBtn.setOnClickListener {
            WebPageLauncher.launchWebPageWithJsBridge(
                this@CarpFruitExitAppActivity,
                NetworkUrls.buildUrl("tool_frontend_service/lotteryVersion1/detail") + "?shopId=$goodsId",
                true, false, "", true
            )
            SensorsTrackHelper.trackQuitDialog("退出弹窗", "点击")
            finish()
        }
    }


    override fun getBinding(inflater: LayoutInflater): ActivityCarpFruitExitAppBinding {
        return ActivityCarpFruitExitAppBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad worker once the activity is torn down.
        flowAdWorker?.destroy()
    }
}
