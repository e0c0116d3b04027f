/*
 * Keeps InvocationCallback objects, drops them by callbackId, and feeds a running count to those
 * with id 0. On injectActivity it hands each one the result of ContextResolver.resolve for the
 * activity once, then empties the list.
 */
package unnamed

import android.app.Activity
import com.activityutil.ContextLike

open class CallbackRegistry {

    @JvmField
    val callbacks = ArrayList<InvocationCallback>()

    @JvmField
    var count = 0

    fun addCallback(injectedCallback: InvocationCallback) {
        callbacks.add(injectedCallback)
    }

    /**
     * A null id drops every callback. Each dropped callback gets onEnabledChanged(false), and the
     * others are re-added in their old order.
     */
    fun removeCallbacks(id: Int? = null) {
        val mOldCallbacks = ArrayList<InvocationCallback>(callbacks)

        callbacks.clear()
        mOldCallbacks.forEach { callback ->
            if (id == null || id == callback.callbackId) {
                // 删除指定类型的
                callback.onEnabledChanged(false)
            } else {
                callbacks.add(callback)
            }
        }
    }

    fun getCallbackCount(): Int = callbacks.size

    fun advanceCount(): Int {
        count++
        callbacks.forEach {
            if (it.callbackId == 0) {
                it.count = count
            }
        }
        return count
    }

    fun injectActivity(activity: Activity) {
        val mOldCallbacks = ArrayList(callbacks)

        callbacks.clear()

        // Every callback runs invokeOnce before any callback is re-enabled.
        mOldCallbacks.forEach { it.invokeOnce(ContextResolver.resolve(ContextLike, activity)) }
        mOldCallbacks.forEach { it.onEnabledChanged(true) }
    }
}
