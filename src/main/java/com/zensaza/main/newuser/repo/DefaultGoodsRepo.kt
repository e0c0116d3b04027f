package com.zensaza.main.newuser.repo

import com.zensaza.main.newuser.bean.GoodsInfoBean

/**
 * 默认商品：取不到服务端商品时用，图片在应用的assets里
 */
object DefaultGoodsRepo {

    /**
     * Builds a new bean on each call, so callers can change it without affecting later defaults.
     */
    fun defaultGoodsInfo(): GoodsInfoBean {
        return GoodsInfoBean().apply {
            shopId = 1
            shopName = "新人专享好礼"
            shopMoney = "99"
            shopSmallUrl = "file:///android_asset/goods_small.png"
            shopBigUrl = "file:///android_asset/goods_big.png"
            initJoinNum = 0
            isNewUser = true
        }
    }
}
