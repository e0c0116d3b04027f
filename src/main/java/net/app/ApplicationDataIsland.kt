package net.app

/**
 * 进程内共享的数据
 */
object ApplicationDataIsland {
    /**
     * Each process has its own copies of these values. Only processName is static for Java
     * callers.
     */
    @JvmStatic
    var processName: String? = null

    var pid: Int? = null

    var isUsingFullScreenGesture: Boolean = false

    var firstInstallTime: Long? = null

    var isShowingOwnLockerActivity: Boolean = false
}
