package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *    desc: 新手引导和登录 流程相关
 */
abstract class NewUserProcessService : ActivityRef(), IProvider {

    // Both properties read and write this one flag
    private var myActive: Boolean = false
    /**
     * Setting isEnabled also changes what isActive returns, and the reverse.
     */
    var isEnabled: Boolean
        get() = myActive
        set(value) {
            myActive = value
        }

    var isActive: Boolean
        get() = myActive
        set(value) {
            myActive = value
        }

}
