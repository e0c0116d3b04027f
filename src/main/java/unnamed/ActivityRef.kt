package unnamed

/**
 * 启动流程中的一步：execute打开这一步的页面，finish交给下一步
 */
abstract class ActivityRef : TaskCallback {

    /**
     * finish() closes no page; it asks the shared handler for the next step.
     */
    override fun finish() {
        BusinessProcessHandler.sharedInstance.dispatchProcess()
    }
}
