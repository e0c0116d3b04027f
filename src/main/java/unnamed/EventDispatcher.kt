package unnamed

import android.content.Context

object EventDispatcher {

    var callback: CallbackBatch? = null

    fun dispatchCallback(context: Context?) {
        callback?.dispatch(context)
    }
}
