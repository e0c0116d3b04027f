/*
 * Runs the new-user flow on one screen in three stages, a guide mask, a prize view and a
 * lottery-code view, switched by hiding and showing view groups. The guide button opens the prize
 * view and starts loading a video ad and a feed ad. Showing the video switches to the code view,
 * and closing it requests a lottery code, whose arrival leads to the detail web page two seconds
 * later. The close button, the back key once unlocked, and that delayed step all open the same
 * detail page, each tracking its own exit, and finish the new-user process service.
 */
package com.zensaza.main.newuser

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zensaza.base.view.RoundedCornersTransform
import com.zensaza.main.databinding.ActivityNewUserGuideBinding
import com.zensaza.main.newuser.bean.LotteryCodeBean
import com.zensaza.router.ServiceRouter
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.network.UrlUtils
import com.obraren.tool.utils.SPUtils
import com.obraren.tool.utils.ThreadUtils
import unnamed.EventTracker3 as EventTracker
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

@Route(path = "/main/CarpFruitNewUserGuideActivity")
class NewUserGuideActivity : AbstractActivity<ActivityNewUserGuideBinding>() {

    private lateinit var vm: NewUserGuideViewModel
    /**
     * Read only by onBackPressed and set only by the delayed task in switchToLotteryLayout.
     */
    private var canPressBackBtn = false // 抽奖页展示3秒后才可返回
    private var videoAdWorker: AdWorker? = null // 视频广告
    private var flowAdWorker: AdWorker? = null // 信息流广告
    /**
     * Set in onAdLoaded; the receive button plays the video only when this is true, and otherwise
     * shows a wait toast.
     */
    private var videoAdLoaded = false // 广告是否加载成功

    override fun getBinding(inflater: LayoutInflater): ActivityNewUserGuideBinding = ActivityNewUserGuideBinding.inflate(inflater)

    override fun initView() {
        SensorsTrackHelper.trackGuidePage("新人遮罩","展示")
        setupGuideFinishBtnAnim()

        // 完成引导
        binding.tvGuideFinish.setOnClickListener {
            SensorsTrackHelper.trackGuidePage("新人遮罩","点击")
            switchToLotteryLayout()
            // Stops the endless pulse started in setupGuideFinishBtnAnim.
            it.clearAnimation()
        }

        // 关闭按钮
        binding.ivCloseBtn.setOnClickListener {
            SensorsTrackHelper.trackGuidePage("新人弹窗","关闭")
            // onDestroy sets the same flag, so the service is enabled again on every way out of
            // this screen.
            ServiceRouter.getInstance().newUserProcessService?.isEnabled = true

            // 标记已经通过新手引导页
            SPUtils.setSpBoolean("has_passed_new_user_guide", true)

            // 跳转抽奖详情页
            val detailLink = UrlUtils.getFullUrl("tool_frontend_service/lotteryVersion1/detail") + "?shopId=" + vm.getGoodsId()
            EventTracker.trackEvent("guide_page",
                    "activity_name", "新人弹窗",                  // 活动名称
                    "activity_state", "跳转",                    // 活动状态
                    "activity_process", "右上角关闭",             // 活动流程
                    "activity_url", detailLink)                   // 活动链接

            WebPageLauncher.launchWebPageWithJsBridge(this, detailLink,
                    true, false, "", true)

            // 结束 进程和界面
            ServiceRouter.getInstance().newUserProcessService?.finish()
            finish()
        }

        // 领取奖励
        binding.tvReceive.setOnClickListener {
            SensorsTrackHelper.trackGuidePage("新人弹窗","点击")
            if (videoAdLoaded) {
                videoAdWorker?.show(this)
            } else {
                ToastUtils.showShort("奖励加载中, 请稍后...")
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed until canPressBackBtn is set; unlike the close button, this path calls
        // no finish() of its own and tracks its exit as the physical back key.
        if (!canPressBackBtn) {
            return
        }
        super.onBackPressed()

        // 标记已经通过新手引导页
        SPUtils.setSpBoolean("has_passed_new_user_guide", true)

        // 跳转抽奖详情页
        val detailLink = UrlUtils.getFullUrl("tool_frontend_service/lotteryVersion1/detail") + "?shopId=" + vm.getGoodsId()
        EventTracker.trackEvent("guide_page",
                "activity_name", "新人弹窗",                  // 活动名称
                "activity_state", "跳转",                    // 活动状态
                "activity_process", "物理返回键",               // 活动流程
                "activity_url", detailLink)                   // 活动链接


        WebPageLauncher.launchWebPageWithJsBridge(this, detailLink,
                true, false, "", true)

        // 结束 进程和界面
        ServiceRouter.getInstance().newUserProcessService?.finish()

        SensorsTrackHelper.trackGuidePage("新人弹窗","返回键")
    }

    override fun initData() {
        // vm must be assigned before initVideoAdWorker, which writes into its EncryptBean; both
        // observers are attached before requestGoodsInfo is sent.
        vm = vm(this, NewUserGuideViewModel::class.java)
        vm.getGoodsInfoLive().observe(this) {
            // The shop name becomes part of a format string, so each % is doubled first: a name
            // like 50%off becomes 50%%off and is shown as 50%off.
            binding.tvGoodsName.text = String.format("恭喜获得${it.shopName.replace("%", "%%")}")
            val radius = SizeUtils.dp2px(10f)
            Glide.with(this).load(it.shopBigUrl).transform(RoundedCornersTransform(radius, radius, radius, radius)).into(binding.ivGoodsImg)
            binding.tvGoodsPrice.text = it.shopMoney
            binding.tvGoodsJoin.text = String.format("累计${it.initJoinNum}人参与抽奖")
        }
        vm.getLotteryCodeBeanLive().observe(this) {
            handleLotteryCodeResult(it)
        }
        vm.requestGoodsInfo()
        // Both ad workers are only created here; they start loading when the guide button calls
        // switchToLotteryLayout.
        initVideoAdWorker()
        initFlowAdWorker()
    }

    private fun handleLotteryCodeResult(codeBean: LotteryCodeBean) {
        binding.tvLotteryCode.text = codeBean.drawCode
        // The guide is marked passed as soon as the code arrives, so leaving during the two-second
        // wait still counts as passed.
        SPUtils.setSpBoolean("has_passed_new_user_guide", true)
        // The delay keeps the code on screen for two seconds before pageFinish leaves the page.
        ThreadUtils.runInUiThreadDelayed(pageFinish, 2000)
    }

    private fun initFlowAdWorker() {
        val adParams = AdWorkerParams()
        // The feed ad renders into flAdContainer and is shown as soon as it loads, with no user
        // action.
        adParams.setBannerContainer(binding.flAdContainer)
        // 初始化信息流广告
        flowAdWorker = AdWorker(this, SceneAdRequest("45008"), adParams)
        flowAdWorker?.setAdListener(object : SimpleAdListener() {
            override fun onAdLoaded() {
                flowAdWorker?.show(this@NewUserGuideActivity)
            }
        })
    }

    private fun initVideoAdWorker() {
        // The ad id, and once loaded the ad's sourceId, are written into the EncryptBean held by
        // the repository.
        vm.getEncryptBean().setAdId("45007")
        videoAdWorker = AdWorker(this, SceneAdRequest("45007"))
        videoAdWorker?.setAdListener(object : SimpleAdListener() {
            override fun onAdClosed() {
                // Closing the video, not merely showing it, is what triggers the lottery-code
                // request.
                vm.requestLotteryCode()
            }

            override fun onAdLoaded() {
                videoAdLoaded = true
                vm.getEncryptBean().sourceId = videoAdWorker?.getAdInfo()?.sourceId
            }

            override fun onAdShowed() {
                // Once the video starts, the prize view and close button are hidden and the code
                // view is shown.
                switchToLotteryCodeLayout()
            }
        })
    }

    private fun setupGuideFinishBtnAnim() {
        val scaleAnimation = ScaleAnimation(
                0.95f, 1.05f, 0.95f, 1.05f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.interpolator = LinearInterpolator() // 设置插值器
        // 1000 × 0.5 gives 500 ms per direction; with REVERSE, one grow-and-shrink between 95% and
        // 105% of size about the centre takes one second.
        scaleAnimation.duration = (1000.0f * 0.5f).toLong() // 执行时间
        scaleAnimation.repeatCount = -1 // 设置重复次数 Animation.INFINITE 表示重复播放
        scaleAnimation.repeatMode = Animation.REVERSE
        binding.tvGuideFinish.startAnimation(scaleAnimation)
    }

    private fun setupLightAnim() {
        val scaleAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.interpolator = LinearInterpolator() // 设置插值器
        // One full turn about the centre every three seconds, restarting from 0° each time instead
        // of reversing.
        scaleAnimation.duration = 3000 // 执行时间
        scaleAnimation.repeatCount = -1 // 设置重复次数 Animation.INFINITE 表示重复播放
        scaleAnimation.repeatMode = Animation.RESTART
        binding.ivLight.startAnimation(scaleAnimation)
    }

    private fun switchToLotteryCodeLayout() {
        // 停止光芒动画
        binding.ivLight.clearAnimation()
        binding.ivLight.visibility = View.GONE

        // 隐藏
        binding.groupLottery.visibility = View.GONE
        // With the close button hidden, the back key and pageFinish remain as the ways out of the
        // code view.
        binding.ivCloseBtn.visibility = View.GONE

        // 显示
        binding.groupLotteryCode.visibility = View.VISIBLE
    }

    private fun switchToLotteryLayout() {
        SensorsTrackHelper.trackGuidePage("新人弹窗","展示")
        ThreadUtils.runInUiThreadDelayed({
            // 3s才能关闭当前页面
            canPressBackBtn = true
            // The back key and the close button unlock together.
            binding.ivCloseBtn.visibility = View.VISIBLE
        }, 3000L)
        binding.groupGuide.visibility = View.GONE

        binding.groupLottery.visibility = View.VISIBLE
        // The guide's Lottie animation is cancelled because its stage is no longer shown.
        binding.lottieViewGuide.cancelAnimation()
        setupLightAnim()
        // Ads start loading only now, when the prize view appears.
        videoAdWorker?.load()

        flowAdWorker?.load()
    }

    /**
     * 关闭页面
     * */
    private val pageFinish = Runnable {

        // Skips the jump if the screen is already finishing, such as when the user left during the
        // two-second delay.
        if (isFinishing) {
            return@Runnable
        }

        // 跳转抽奖详情页
        val detailLink = UrlUtils.getFullUrl("tool_frontend_service/lotteryVersion1/detail") + "?shopId=" + vm.getGoodsId()
        EventTracker.trackEvent("guide_page",
                "activity_name", "新人弹窗",                  // 活动名称
                "activity_state", "跳转",                    // 活动状态
                "activity_process", "视频结束",               // 活动流程
                "activity_url", detailLink)                   // 活动链接

        WebPageLauncher.launchWebPageWithJsBridge(this, detailLink,
                true, false, "", true)

        // 进程也结束
        ServiceRouter.getInstance().newUserProcessService?.finish()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both workers are destroyed here whether or not they ever loaded.
        videoAdWorker?.destroy()
        flowAdWorker?.destroy()

        ServiceRouter.getInstance().newUserProcessService?.isEnabled = true
    }
}
