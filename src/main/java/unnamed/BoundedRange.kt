package unnamed

/**
 * A range of comparable values from [start] to [endInclusive], both included.
 */
interface BoundedRange<T : Comparable<T>> {
    val start: T

    val endInclusive: T

    operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    /**
     * Empty when start is greater than endInclusive; contains is then false for every value.
     */
    fun isEmpty(): Boolean = start > endInclusive
}
