package unnamed

import android.content.Context

object ContextNotifier {

    /**
     * Does nothing when callbacks is null; context is not used.
     */
    private fun dispatchToRegistry(context: Context, callbacks: EventTracker?) {
        if (callbacks != null) {
            EventDispatcher.dispatcher.dispatch(callbacks)
        }
    }

    fun register(context: Context) {
        // Passes null, so register never dispatches.
        dispatchToRegistry(context, null)
    }
}
