package com.zensaza.main.newuser

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.utils.PrefsUtils
import unnamed.NewUserProcessService

/**
 * 新手引导流程：未通过新手引导时打开引导页，已通过时直接进入下一步
 */
@Route(path = "/main/NewUserProcessService")
class NewUserProcessServiceImpl : NewUserProcessService() {

    override fun init(context: Context?) {
    }

    /**
     * The flag defaults to false, so a fresh install opens the guide. Once passed, finish() hands
     * on to the next step.
     */
    override fun execute() {
        if (PrefsUtils.getBoolean("has_passed_new_user_guide", false)) {
            finish()
        } else {
            ARouter.getInstance().build("/main/CarpFruitNewUserGuideActivity").navigation()
        }
    }
}
