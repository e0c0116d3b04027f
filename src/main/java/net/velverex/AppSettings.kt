package net.velverex

import com.obraren.tool.utils.PrefsUtils

/** A store of settings values. */
interface ISettings {
    fun writeLong(key: String, value: Long)

    fun readLong(key: String, defaultValue: Long): Long
}

/**
 * 应用级设置
 */
object AppSettings {
    /**
     * Both methods pass straight to PrefsUtils, so keys share its namespace with every other
     * PrefsUtils user.
     */
    val app: ISettings = object : ISettings {
        override fun writeLong(key: String, value: Long) = PrefsUtils.putLong(key, value)

        override fun readLong(key: String, defaultValue: Long): Long = PrefsUtils.getLong(key, defaultValue)
    }
}
