package net.common

import net.app.AppContext

/** The pixel size of the dimension resource [id]. */
fun dimensRes(id: Int): Int = AppContext.get().resources.getDimensionPixelSize(id)

/** [value] dp in pixels. */
fun dp(value: Int): Int = (value * AppContext.get().resources.displayMetrics.density + 0.5f).toInt()

/** [days] days in milliseconds. */
fun daysMillis(days: Int): Long = days * 24L * 60 * 60 * 1000
