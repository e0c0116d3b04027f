package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface ToolDeskTopService : IProvider {

    fun setResultCallback(callback: UnaryFunction<in Boolean, Unit>)
}
