package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes
import com.elravo.keeplivedemo.NotificationConfig

//通知栏配置参数
class NotificationOptions(
    var appIcon: Int? = null, //通知图标
    var isDebug: Boolean = false, //是否是debug
    var originLaunchClass: Class<out Activity>? = null, //原始启动Activity
    var notificationConfig: NotificationConfig? = null //通知配置接口
) {

    companion object {
        inline fun create(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    constructor(builder: Builder): this(builder.appIcon, builder.debugMode, builder.originLaunchClass, builder.notificationConfig)

    class Builder {
        @DrawableRes
        var appIcon: Int? = null

        var debugMode: Boolean = false

        var originLaunchClass: Class<out Activity>? = null

        var notificationConfig: NotificationConfig? = null

        @PublishedApi
        internal fun build() = NotificationOptions(this)
    }
}
