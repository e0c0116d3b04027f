package unnamed

import android.content.Context

/**
 * 一批回调，由 EventDispatcher 一起派发
 */
fun interface CallbackBatch {
    /**
     * context may be null, and implementations must handle that.
     */
    fun dispatch(context: Context?)
}
