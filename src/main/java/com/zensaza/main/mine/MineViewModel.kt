/*
 * Runs the mine page's start and resume work. Each initData or onResume call refreshes the balance
 * through the lazily created MineRepo, then increments a visibility counter kept in SpStore. On
 * every fourth visibility, if lastVisibleAdFinished is true, visibleAdLiveData is set to true and
 * the counter is reset to 0.
 */
package com.zensaza.main.mine

import com.obraren.tool.base.live.Live
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.utils.AppInfo
import com.obraren.tool.utils.SpStore

class MineViewModel: AbstractViewModel() {

    val repo by lazy {
        MineRepo()
    }

    val visibleAdLiveData: Live<Boolean> = Live<Boolean>()

    var lastVisibleAdFinished = true // 上一次插屏广告有没有展示完

    // 统计可见次数
    private fun countVisibleTime() {
        var count = SpStore.getInt("mine_fragment_visible_times", 0) + 1
        SpStore.putInt("mine_fragment_visible_times", count)
        AppInfo.log("MineFragmentAd", "我的页面可见次数 + 1, 当前可见次数=$count")

        // 每 4 次可见, 展示插屏广告一次
        if(count % 4 != 0) {
            return
        }

        // 前一个插屏还没展示完/销毁完, 不展示, 也不清零次数
        if(!lastVisibleAdFinished) {
            AppInfo.log("MineFragmentAd", "上一个插屏还没展示完毕/销毁完毕, 不展示")
            // The counter keeps growing after a skip, so a skip at 4 makes the next attempt happen
            // at 8.
            return
        }

        visibleAdLiveData.setValue(true)
        SpStore.putInt("mine_fragment_visible_times", 0)
    }


    fun initData() {
        repo.refreshBalance()
        countVisibleTime()
    }

    fun onResume() {
        repo.refreshBalance()
        countVisibleTime()
    }

}
