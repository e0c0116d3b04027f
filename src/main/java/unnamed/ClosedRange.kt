package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.1")
public interface ClosedRange<T : Comparable<T>> : BoundedRange<T> {
    override fun contains(value: T): Boolean = lessThanOrEqual(start, value) && lessThanOrEqual(value, endInclusive)

    override fun isEmpty(): Boolean = !lessThanOrEqual(start, endInclusive)

    fun lessThanOrEqual(a: T, b: T): Boolean
}
