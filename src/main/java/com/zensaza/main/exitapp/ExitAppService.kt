/*
 * Decides, on a back press, whether to open a goods-promotion screen, and passes the current goods
 * name, id and image URL to it. init requests goods info, and the observer replaces the default
 * goods once data arrives. canShow allows one display until onStop is followed by onRestart. The
 * first display on a given day opens the card screen and records the time in prefs. Later displays
 * that day open the exit screen.
 */
package com.zensaza.main.exitapp

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.zensaza.base.utils.DateTimeUtils
import com.zensaza.main.exitapp.view.CarpFruitCardActivity
import com.zensaza.main.exitapp.view.CarpFruitExitAppActivity
import com.zensaza.main.newuser.bean.GoodsInfoBean
import com.zensaza.main.newuser.repo.DefaultGoodsRepo
import com.zensaza.main.newuser.repo.NewUserGuideRepo
import com.obraren.tool.utils.AppInfo
import com.obraren.tool.utils.PrefsUtils

import unnamed.ExitAppService as ExitAppServiceBase
import unnamed.NetworkChecker

/**
 * @see com.zensaza.main.exitapp.view.CarpFruitExitAppActivity
 * @see com.zensaza.main.exitapp.view.CarpFruitCardActivity
 */
@Route(path = "/main/ExitAppService")
class ExitAppService : ExitAppServiceBase {
    companion object {
        const val TAG = "CarpFruitExitAppService"
        private const val LAST_SHOW_TIME_KEY = "carp_fruit_card_last_show_time"
    }

    private var wasStopped = false
    private var canShow = true
    /**
     * Starting from the default goods means a back press before the request returns still has data
     * to send.
     */
    private var goodsInfo: GoodsInfoBean = DefaultGoodsRepo.defaultGoodsInfo()

    private fun requestGoodsInfo() {
        val repo = NewUserGuideRepo()
        repo.goodsInfoLive.observe {
            goodsInfo = it
            AppInfo.log(TAG, "初始化完毕, 获取到商品信息为 = $it")
        }
        repo.requestGoodsInfo()
    }

    private fun startActivityWithGoods(c: Class<out Activity>) {
        val intent = Intent(Utils.getApp(), c)
        goodsInfo.run {
            intent.putExtra("carp_fruit_goods_name", this.shopName)
            // shopId is narrowed to Int, so the receiving activity must read this extra as an Int.
            intent.putExtra("carp_fruit_goods_id", this.shopId.toInt())
            intent.putExtra("carp_fruit_goods_url", this.shopSmallUrl)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

    override fun init(context: Context?) {
        requestGoodsInfo()
    }

    override fun onBackPressed(): Boolean {
        // Returns false without showing anything when the network is unavailable or limited, or
        // when a screen was already shown.
        return if (!NetworkChecker.isUnavailable() && !NetworkChecker.isLimited()) {
            if (!canShow) return false
            canShow = false
            // A missing key yields 0, which is never today, so the first press opens the card
            // screen.
            if (DateTimeUtils.isToday(PrefsUtils.getLong(LAST_SHOW_TIME_KEY, 0L))) {
                startActivityWithGoods(CarpFruitExitAppActivity::class.java)
            } else {
                startActivityWithGoods(CarpFruitCardActivity::class.java)
                PrefsUtils.putLong(LAST_SHOW_TIME_KEY, System.currentTimeMillis())
            }
            true
        } else {
            false
        }
    }

    override fun onStop() {
        wasStopped = true
    }

    override fun onRestart() {
        if (wasStopped) {
            wasStopped = false
            canShow = true
            // Fetches the goods again so the next back press uses fresh info.
            requestGoodsInfo()
        }
    }

}
