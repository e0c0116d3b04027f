/*
 * Yields the ULong values first, first plus step, and so on up to last, comparing the bounds as
 * unsigned. A progression that runs against its step starts with hasNext false: a positive step
 * with first above last, or a step of zero or less with first below last. next stops only on a
 * value equal to last, so last must be hit exactly: first 1, last 5, step 2 gives 1, 3, 5.
 */
package unnamed

import java.util.NoSuchElementException

@SinceKotlin("1.3")
internal class LongProgressionIterator : Iterator<ULong> {
    private val finalElement: Long
    private var hasNext: Boolean
    private val step: Long
    private var next: Long

    constructor(first: Long, last: Long, step: Long) {
        this.finalElement = last
        // first and last are compared as unsigned values
        val comparison = java.lang.Long.compareUnsigned(first, last)
        this.hasNext = if (step > 0) comparison <= 0 else comparison >= 0
        this.step = step
        this.next = if (this.hasNext) first else last
    }

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next = step + value
        }
        return value.toULong()
    }
}
