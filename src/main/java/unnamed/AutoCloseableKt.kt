/*
 * Runs a block on a nullable closeable receiver and closes it afterwards; if the block threw, an
 * exception from close is added to it as suppressed rather than replacing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@InlineOnly
@SinceKotlin("1.2")
public inline fun <T: AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}

@PublishedApi
@SinceKotlin("1.2")
internal fun AutoCloseable?.closeFinally(cause: Throwable?): kotlin.Unit {
    when {
        this == null -> {
        }
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                // The block's original exception stays the one rethrown.
                cause.addSuppressed(closeException)
            }
    }
}
