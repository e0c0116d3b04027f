package unnamed

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *    desc: app 模块的
 */
interface AppModuleService: IProvider {

    /**
     * tabView 切换
     */
    fun onTabSelected(tabView: Int)

    /**
     * 检查权限
     *
     * @param callback 回调
     */
    fun checkPermission(callback: UnaryFunction<Boolean, Unit>)

    /**
     * 打开activity
     */
    fun openActivity(activity: Activity)
}
