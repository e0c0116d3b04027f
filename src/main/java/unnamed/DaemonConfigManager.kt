package unnamed

/**
 * 守护（保活）的配置，由应用启动时的设置填入
 */
object DaemonConfigManager {

    /**
     * A single shared instance; values set on it are seen by every reader.
     */
    val config = DaemonConfig()

    class DaemonConfig {
        val foregroundConfig = ForegroundConfig()
    }

    class ForegroundConfig {
        /**
         * 前台通知的 id，0 时用默认值
         */
        @JvmField
        var notificationId: Int = 0
    }
}
