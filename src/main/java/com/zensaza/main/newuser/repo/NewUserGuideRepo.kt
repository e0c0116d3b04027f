package com.zensaza.main.newuser.repo

import com.obraren.tool.base.live.Live
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetworkUrls
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.AppInfo
import com.quavafen.web.handle.lottery.EncryptBean
import com.zensaza.main.newuser.bean.GoodsInfoBean
import com.zensaza.main.newuser.bean.LotteryCodeBean
import unnamed.ApiConstants

/**
 * 新人商品和抽奖码
 */
class NewUserGuideRepo {
    val goodsInfoLive = Live<GoodsInfoBean>()
    val lotteryCodeBeanLive = Live<LotteryCodeBean>()
    val encryptBean = EncryptBean()

    /**
     * 新人商品
     */
    fun requestGoodsInfo() {
        // Null data leaves goodsInfoLive unchanged. A failure is only logged, so observers receive
        // nothing.
        NetRequest.newRequest(NetworkUrls.buildUrl(ApiConstants.ToolApi.newUserShowGoodsUrl))
            .execute(object : IResponse<GoodsInfoBean> {
                override fun onSuccess(data: GoodsInfoBean?) {
                    if (data != null) goodsInfoLive.value = data
                }

                override fun onFailure(code: String?, msg: String?) {
                    AppInfo.log(TAG, "新人商品获取失败, code = $code, msg = $msg")
                }
            })
    }

    /**
     * 4B新人商品：没有单独的接口，取同一个新人商品
     */
    fun requestGoodsInfo4B() {
        requestGoodsInfo()
    }

    /**
     * 用当前商品和看过的视频广告领抽奖码
     */
    fun requestLotteryCode() {
        // shopId falls back to 0 when no goods have loaded yet, so call this after
        // requestGoodsInfo succeeds. encryptBean is the same instance on every call and is sent
        // with its current contents.
        NetRequest.newRequest(NetworkUrls.buildUrl(ApiConstants.ToolApi.drawCodeUrl))
            .addParam("shopId", goodsInfoLive.value?.shopId ?: 0)
            .addParam("encryptBean", encryptBean)
            .execute(object : IResponse<LotteryCodeBean> {
                override fun onSuccess(data: LotteryCodeBean?) {
                    // As with goods: null data or a failure leaves the last code in place.
                    if (data != null) lotteryCodeBeanLive.value = data
                }

                override fun onFailure(code: String?, msg: String?) {
                    AppInfo.log(TAG, "抽奖码获取失败, code = $code, msg = $msg")
                }
            })
    }

    companion object {
        private const val TAG = "NewUserGuideRepo"
    }
}
