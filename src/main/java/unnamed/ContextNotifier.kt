/*
 * Routes a context to EventDispatcher.dispatchCallback only when a non-null EventTracker
 * accompanies it. The tracker itself is never passed on.
 */
package unnamed

import android.content.Context

object ContextNotifier {

    /**
     * Does nothing when callbacks is null.
     */
    private fun dispatchToRegistry(context: Context, callbacks: EventTracker?) {
        if (callbacks != null) {
            EventDispatcher.dispatchCallback(context)
        }
    }

    fun register(context: Context) {
        dispatchToRegistry(context, null)
    }
}
