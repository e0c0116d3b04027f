/*
 * Shows a full-screen card that flips into view, lights up, and lets the user either close it or
 * open a lottery web page for one goods id. initData takes goodsId from the intent and falls back
 * to the default goods info when the extra is missing or 0. initView records a show event, wires
 * the two buttons and posts the flip so the card is measured first. When the flip ends, the
 * listener starts the Lottie view and playLightAnim. Back presses are ignored, so only the two
 * buttons leave the screen.
 */
package com.zensaza.main.exitapp.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.zensaza.main.databinding.ActivityCarpFruitCardBinding
import com.zensaza.main.newuser.repo.DefaultGoodsRepo
import com.obraren.sceneadsdk.support.views.others.SimpleAnimationListener
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.network.NetworkUrls
import unnamed.Rotate3dAnimation
import unnamed.SensorsTrackHelper
import unnamed.WebPageLauncher

class CarpFruitCardActivity : AbstractActivity<ActivityCarpFruitCardBinding>() {
    private var goodsId: Int = 0

    /**
     * Empty override swallows the back key, so the screen can only be left through the close or
     * lottery button.
     */
    override fun onBackPressed() {}

    /**
     * Runs two independent animations on ivLight: the spin repeats forever, while the fade stops
     * at full opacity after 1.5 s.
     */
    private fun playLightAnim() {
        binding.ivLight.visibility = View.VISIBLE
        // Pivot is 0.5 of the view's own width and height, so the light spins around its centre.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // 旋转一周时间
            duration = 5000L
            // 循环播放
            repeatCount = Animation.INFINITE
            // 重新开始
            repeatMode = Animation.RESTART
            // 线性播放
            interpolator = LinearInterpolator()
        }
        binding.ivLight.startAnimation(rotateAnimation)

        // Alpha rises linearly, e.g. at 750 ms of the 1500 ms the light is at 0.5 opacity.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                binding.ivLight.alpha = animation.animatedValue as Float
            }
            duration = 1500L
            interpolator = LinearInterpolator()
        }
        valueAnimator.start()
    }

    override fun initData() {
        // 0 is both the getIntExtra default and the "not supplied" marker checked below.
        goodsId = intent.getIntExtra("carp_fruit_goods_id", 0)
        if (goodsId == 0) {
            val goodsInfo = DefaultGoodsRepo.defaultGoodsInfo()
            goodsId = goodsInfo.shopId.toInt()
        }
    }


    override fun initView() {
        SensorsTrackHelper.trackQuitDialog("锦鲤卡", "展示")

        binding.ivCloseBtn.setOnClickListener {
            SensorsTrackHelper.trackQuitDialog("锦鲤卡", "关闭")
            finish()
        }

        // 开始卡片翻转动画
        binding.ivCard.post {
            // Runs inside post so ivCard has been laid out and half its width and height give a
            // real centre; the angle goes from -180 to 0 so the card ends face-on.
            val rotateAnimation = Rotate3dAnimation(
                -180f, 0f, binding.ivCard.width / 2f, binding.ivCard.height / 2f, 1200f, false
            ).apply {
                duration = 800L
                interpolator = AccelerateInterpolator()
                setAnimationListener(object : SimpleAnimationListener() {
                    // Light effects are chained to the flip's end, so they start only after the
                    // 800 ms turn finishes.
                    override fun onAnimationEnd(animation: Animation?) {
                        // 翻转动画结束时，出现锦鲤光效
                        binding.lottieLightView.playAnimation()
                        playLightAnim()
                    }
                })
            }
            binding.ivCard.startAnimation(rotateAnimation)
        }

        binding.tvLotteryBtn.setOnClickListener {
            // goodsId is read when tapped and appended as shopId, e.g. goodsId 12 gives
            // ".../detail?shopId=12".
            WebPageLauncher.launchWebPageWithJsBridge(
                this@CarpFruitCardActivity,
                NetworkUrls.buildUrl("tool_frontend_service/lotteryVersion1/detail") + "?shopId=$goodsId",
                true, false, "", true
            )
            SensorsTrackHelper.trackQuitDialog("锦鲤卡", "点击")
            // Finishing right after the launch removes this card from the back stack.
            finish()
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityCarpFruitCardBinding {
        return ActivityCarpFruitCardBinding.inflate(inflater)
    }
}
