package unnamed

import android.app.Activity
import com.activityutil.ContextLike

/**
 * 由页面得到回调用的 ContextLike
 */
object ContextResolver {

    @JvmStatic
    fun resolve(factory: ContextLike.Companion, activity: Activity): ContextLike = factory.from(activity)
}
