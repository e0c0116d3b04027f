/*
 * Embeds a ChildSceneWebFragment in this fragment's container and, when the arguments ask for it,
 * starts and stops step counting around its lifetime. initView creates the child and copies the
 * current visibility hint to it. initData reads the arguments, hands the URL to the child and adds
 * it to R.id.fl_fragment, which only happens if initView has already created the child. Later
 * visibility changes and back presses are forwarded to the child.
 */
package com.zensaza.main.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensaza.main.R
import com.zensaza.main.databinding.FragmentSdkWebBinding
import com.obraren.sceneadsdk.adcore.utils.graphics.GraphicsUtils
import com.obraren.tool.base.fragment.AbstractFragment
import com.obbevan.stepcounter.StepCounterAPI

class SceneSdkWebContainerFragment : AbstractFragment<FragmentSdkWebBinding>() {

    private var mTitle: String? = ""
    private var mUrl: String? = ""
    /**
     * Nullable, so every check compares with true and a null value acts as false.
     */
    private var mNeedStepCount: Boolean? = false
    private var mFragment: ChildSceneWebFragment? = null

    private fun parseArguments() {
        mTitle = arguments?.getString("key_tab_name", "")
        mUrl = arguments?.getString("key_tab_url")
        mNeedStepCount = arguments?.getBoolean("key_need_step_count", false)
    }

    override fun initData() {
        parseArguments()
        if (mNeedStepCount==true){
            StepCounterAPI.init(activity)
        }
        mFragment?.apply {
            setUrl(mUrl)
        }
        val transaction = childFragmentManager.beginTransaction()
        mFragment?.let {
            // commitAllowingStateLoss lets the add go through even after the fragment's state has
            // been saved.
            transaction.add(R.id.fl_fragment, it)
                .commitAllowingStateLoss()
        }
    }

    override fun initView() {
        GraphicsUtils.setup(activity)
        mFragment = ChildSceneWebFragment()
        //将父Fragment的可见状态同步给子Fragment
        mFragment!!.setUserVisibleHint(userVisibleHint)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSdkWebBinding {
        return FragmentSdkWebBinding.inflate(inflater, container, false)
    }

    override fun onBackPressed(): Boolean {
        // Gives false when no child has been created.
        return mFragment?.onBackPressed() ?: false

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mNeedStepCount==true){
            // Paired with the init call in initData, and gated by the same flag so release runs
            // only when init did.
            StepCounterAPI.release(activity)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stays a no-op until initView has created the child.
        mFragment?.setUserVisibleHint(isVisibleToUser)
    }
}
