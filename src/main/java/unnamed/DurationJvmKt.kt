@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

/**
 * Converts [this] Java [java.time.Duration] value to the corresponding [Duration] value.
 *
 * Only the seconds and nanoseconds that are already stored in the [java.time.Duration] are taken into account,
 * any information about greater time units that might have been present in [this] Java duration is ignored.
 */
@SinceKotlin("1.3")
@ExperimentalTime
@InlineOnly
public inline fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.seconds + nano.nanoseconds

/**
 * Converts [this] [Duration] value to the corresponding Java [java.time.Duration] value with nanosecond precision.
 */
@SinceKotlin("1.3")
@ExperimentalTime
@InlineOnly
public inline fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }
