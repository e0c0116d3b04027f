package unnamed

import com.zensaza.app.StringCipher
import com.obraren.tool.utils.AppInfo

inline fun <reified T : Any> Any?.ifInstanceOf(block: T.() -> Unit) {
    if (this is T?) {
        this?.let(block)
    }
}

/*
 * 运行一段代码不抛出异常
 * 如果抛出抛出日志并吞掉异常
 *
 * @param block 一段代码
 */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        AppInfo.log(StringCipher.decrypt("") + e.message)
    }
}
