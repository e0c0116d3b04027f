/*
 * Meets the BaseActivityManagerProxy contract without moving anything to the front: init and
 * ensureActive do nothing, and bringActivityToFront always returns false. Because isForeground
 * always returns false, the context overload of bringToFront never uses its context. Instead it
 * wraps the callback in a BringToFrontCallbackListener, whose onStart forwards to that callback.
 * The listener-and-intent overload ignores the intent and calls onStart at once with a ContextLike
 * from AppContext.get().
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import com.activityutil.ActivityManagerProxy
import com.activityutil.ContextLike
import net.app.AppContext

/**
 *    desc: 把 Activity 或者 Dialog 放置到最前方
 */
open class ActivityBringToFrontHelper : BaseActivityManagerProxy() {

    companion object {
        @JvmField
        val instance = ActivityBringToFrontHelper()
    }

    override fun init(application: Application) {
    }

    override fun ensureActive() {
    }

    override fun bringToFront(
        callback: UnaryFunction<ContextLike, Unit>,
        context: Context
    ) {
        if (isForeground()) {
            callback.invoke(ContextLike.from(context))
        } else {
            bringToFront(BringToFrontCallbackListener(callback))
        }
    }

    private fun isForeground(): Boolean {
        return false
    }

    class BringToFrontCallbackListener(@JvmField val callback: UnaryFunction<ContextLike, Unit>) :
        ActivityManagerProxy.BringToFrontListener {
        override fun onStart(context: ContextLike) {
            callback.invoke(context)
        }

        override fun onCreate(isSafe: Boolean) {

        }

    }


    override fun bringToFront(callback: ActivityManagerProxy.BringToFrontListener, intent: Intent?) {
        callback.onStart(ContextLike.from(AppContext.get()))
    }

    override fun bringActivityToFront(
        context: Context,
        activityCls: Class<*>,
        intent: Intent
    ): Boolean {
        return false
    }

}
