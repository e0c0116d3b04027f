/*
 * Holds shared integer codes as compile-time constants in the interface's companion object.
 */
package com.zensaza.main.config

/**
 * 这里是常量的定义区
 */
interface Constants {
    companion object {
        const val CODE_72 = 72
        const val CODE_141 = 141
        const val CODE_131 = 131
    }
}
