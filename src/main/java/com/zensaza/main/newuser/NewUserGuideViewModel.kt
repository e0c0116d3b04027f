/*
 * Passes the new-user guide screen's requests and reads through to one NewUserGuideRepo, which
 * holds the live data and encrypt bean this class returns.
 */
package com.zensaza.main.newuser

import com.quavafen.web.handle.lottery.EncryptBean
import com.zensaza.main.newuser.bean.GoodsInfoBean
import com.zensaza.main.newuser.bean.LotteryCodeBean
import com.zensaza.main.newuser.repo.NewUserGuideRepo
import com.obraren.tool.base.live.Live
import com.obraren.tool.base.viewmodel.AbstractViewModel

class NewUserGuideViewModel : AbstractViewModel() {
    /**
     * Created on first use, so every caller of this view model shares one repository and its live
     * data.
     */
    private val repo by lazy { NewUserGuideRepo() }

    fun getEncryptBean() : EncryptBean  {
        return repo.encryptBean
    }

    fun getGoodsId(): Int {
        // Gives 0 until goods info has arrived.
        return repo.goodsInfoLive.value?.shopId ?: 0
    }

    fun requestGoodsInfo() {
        repo.requestGoodsInfo()
    }

    /**
     * 4B新人商品信息
     */
    fun requestGoodsInfo4B() {
        repo.requestGoodsInfo4B()
    }

    fun requestLotteryCode() {
        repo.requestLotteryCode()
    }

    fun getGoodsInfoLive(): Live<GoodsInfoBean> = repo.goodsInfoLive
    fun getLotteryCodeBeanLive(): Live<LotteryCodeBean> = repo.lotteryCodeBeanLive
}
