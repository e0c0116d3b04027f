package com.zensaza.main.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest
import com.obraren.tool.base.fragment.AbstractFragment
import com.zensaza.main.databinding.FragmentMineBinding
import unnamed.BalanceItem
import unnamed.DefaultItemType
import unnamed.GridSpanProvider
import unnamed.LoginInfoManager
import unnamed.MineCenterBannerItem
import unnamed.MineLotteryFeatureItem
import unnamed.MineUserInfoItem
import unnamed.ViewTypeSix

/**
 * 我的页：用户信息、余额、抽奖和活动入口、信息流广告、设置
 */
class MineFragment : AbstractFragment<FragmentMineBinding>() {

    /**
     * Ad position passed to SceneAdRequest for the interstitial.
     */
    companion object {
        /** 我的页插屏广告位 */
        const val INTERSTITIAL_POSITION = "148"
    }

    private val viewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    private lateinit var adapter: MineAdapter

    /**
     * False until the page is first shown; it picks initData over onResume.
     */
    private var shown = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // This order is the on-screen order. replace() finds rows by class, so the user and
        // balance rows must stay in this list, each class once.
        adapter = MineAdapter(mutableListOf(userInfoItem(), BalanceItem(viewModel.repo.balance), MineLotteryFeatureItem(),
                GridSpanProvider(), MineCenterBannerItem(), ViewTypeSix(), DefaultItemType()))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.repo.withdrawBalanceLive.observe(viewLifecycleOwner) { adapter.replace(BalanceItem(it)) }
        viewModel.visibleAdLiveData.observe(viewLifecycleOwner) { if (it == true) showInterstitial() }
    }

    /**
     * The page becomes visible either by resuming with the hint already set, or by the hint
     * turning on while resumed. Both paths go to onShown.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) onShown()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onShown()
    }

    /**
     * 每次可见：首次initData，之后onResume，并按登录信息重建用户行
     */
    private fun onShown() {
        if (!shown) {
            shown = true
            viewModel.initData()
        } else {
            viewModel.onResume()
        }
        // The user row is rebuilt on every show so that login changes appear.
        adapter.replace(userInfoItem())
    }

    private fun userInfoItem(): MineUserInfoItem {
        return MineUserInfoItem(LoginInfoManager.isLogin(), LoginInfoManager.getNickname(), LoginInfoManager.getHeadImg())
    }

    private fun showInterstitial() {
        val activity = activity ?: return
        // Cleared before loading. It is set back only on load failure, show failure or close; if
        // none of these arrives, it stays false.
        viewModel.lastVisibleAdFinished = false
        // lateinit lets the listener refer to adWorker. It is assigned before load(), so before
        // any callback.
        lateinit var adWorker: AdWorker
        adWorker = AdWorker(activity, SceneAdRequest(INTERSTITIAL_POSITION), AdWorkerParams(), object : SimpleAdListener() {
            override fun onAdLoaded() {
                adWorker.show(activity)
            }

            override fun onAdFailed(error: String?) {
                viewModel.lastVisibleAdFinished = true
            }

            override fun onAdShowFailed() {
                viewModel.lastVisibleAdFinished = true
            }

            override fun onAdClosed() {
                viewModel.lastVisibleAdFinished = true
            }
        })
        adWorker.load()
    }
}
