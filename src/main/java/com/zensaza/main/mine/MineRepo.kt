/*
 * Fetches the user's balance over HTTP and republishes it through withdrawBalanceLive only when it
 * changes. refreshBalance sends an asynchronous GET. On success it compares the cached balance
 * with the response's userBalance, and only a different value is stored and pushed to observers.
 * Failures are ignored and keep the old balance.
 */
package com.zensaza.main.mine

import com.alibaba.fastjson.JSONObject
import com.obraren.tool.base.live.Live
import com.obraren.tool.network.ApiUrls
import com.obraren.tool.network.HttpClient
import com.obraren.tool.network.response.IResponse
import unnamed.BaseTask

class MineRepo: BaseTask() {

    var balance: Float = 0f

    val withdrawBalanceLive: Live<Float> by lazy { Live() }

    fun refreshBalance() {
        val request = HttpClient.get(ApiUrls.fullUrl("tool-activity-service/api/lucky/redpacket/getUserBalance"))
        request.enqueue(object : IResponse<JSONObject> {
            override fun onFailure(code: String?, msg: String?) {
            }

            override fun onSuccess(response: JSONObject?) {
                // A missing field or null response counts as 0, and balance starts at 0, so a
                // first response of 0 never notifies observers.
                if(balance == (response?.getFloat("userBalance") ?: 0f)) {
                    return
                }
                balance = response?.getFloat("userBalance") ?: 0f
                withdrawBalanceLive.setValue(balance)
            }
        })
    }

}
