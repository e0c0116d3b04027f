/*
 * ARouter provider contract through which modules obtain the app name and the app key.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface AppProvider : IProvider {
    /**
     * 获取AppName
     */
    fun getAppName(): String

    fun getAppKey(): String
}
