package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 退出挽留服务：首页返回键时决定展示什么页面
 */
interface ExitAppService : IProvider {
    /**
     * 展示了挽留页面时返回true，调用方不再处理返回键
     */
    fun onBackPressed(): Boolean

    /**
     * Lifecycle hooks that come paired with onRestart below.
     */
    fun onStop()

    fun onRestart()
}
