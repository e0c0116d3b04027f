package unnamed

/**
 * 任务回调接口
 */
interface TaskCallback {

    /**
     * 执行
     */
    fun execute()

    /**
     * 结束
     */
    fun finish()
}
