package unnamed

import androidx.annotation.CallSuper
import com.activityutil.ContextLike

/**
 * 无论注册多少次可控只调用一次
 */
open class InvocationCallback(val callback: UnaryFunction<in ContextLike, Unit>) {

    @CallSuper
    open fun onEnabledChanged(enabled: Boolean) {
    }

    var count: Int = 0
    var callbackId: Int = 0
    private var called = false

    fun invokeOnce(context: ContextLike) {
        if (!called) {
            called = true
            callback.invoke(context)
        }
    }
}
