package com.zensaza.main.newuser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 抽奖提示（第二版引导页）
 */
class LotteryTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
