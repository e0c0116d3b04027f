package net.app

import android.content.Context
import com.obraren.tool.bucket.ToolManager

/**
 * 应用的 Context，取自 Application 启动时交给工具库的实例
 */
object AppContext {
    /**
     * Returns what ToolManager holds; call it only after startup has set it.
     */
    @JvmStatic
    fun get(): Context = ToolManager.getApplication()
}
