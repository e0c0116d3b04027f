package unnamed

/**
 * A range of values of type `T` with separately defined
 * equality comparison method.
 */
private open class ComparableRange<T: Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : BoundedRange<T> {

    override fun equals(other: Any?): Boolean {
        if (other !is ComparableRange<*>)
            return false

        if (!isEmpty() || !(other as ComparableRange<*>).isEmpty()) {
            if (start as T != other.start || endInclusive as T != other.endInclusive)
                return false
        }

        return true
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
