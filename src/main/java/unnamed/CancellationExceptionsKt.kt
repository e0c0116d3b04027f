/*
 * Private helpers build a CancellationException and set its cause through initCause;
 * cancellationOf uses the cause's toString as the message, or null when there is no cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@InlineOnly
@SinceKotlin("1.4")
private inline fun cancellationOf(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }

@InlineOnly
@SinceKotlin("1.4")
private inline fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

@SinceKotlin("1.4")
fun noop() {
}
