package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AppLifecycleProvider : IProvider {

    fun isEnabled(): Boolean

    fun initialize(application: Context)

    fun release(application: Context)
}
