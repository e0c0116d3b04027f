package unnamed

/** An Int progression with a step. */
typealias IntStepRange = IntProgression

/** An Int range with step 1. */
typealias IntSpan = IntRange

object RangeFunctions {
    fun step(progression: IntStepRange, step: Int): IntStepRange = progression step step

    /**
     * Returns limit when value is below it, e.g. coerceAtLeast(3, 5) is 5.
     */
    fun coerceAtLeast(value: Int, limit: Int): Int = if (value < limit) limit else value

    fun coerceAtMost(value: Int, limit: Int): Int = if (value > limit) limit else value

    fun coerceAtLeast(value: Long, limit: Long): Long = if (value < limit) limit else value

    fun coerceAtMost(value: Long, limit: Long): Long = if (value > limit) limit else value

    fun coerceIn(value: Int, min: Int, max: Int): Int {
        // min greater than max throws IllegalArgumentException rather than returning a value.
        require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
        // coerceIn(12, 0, 10): raising to 0 leaves 12, then capping gives 10.
        return coerceAtMost(coerceAtLeast(value, min), max)
    }

    fun coerceIn(value: Long, min: Long, max: Long): Long {
        require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
        return coerceAtMost(coerceAtLeast(value, min), max)
    }

    fun coerceIn(value: Long, range: BoundedRange<Long>): Long {
        // An empty range throws as well.
        require(!range.isEmpty()) { "Cannot coerce value to an empty range: $range." }
        return coerceIn(value, range.start, range.endInclusive)
    }

    /**
     * to is excluded, e.g. until(0, 3) is 0, 1, 2 and until(3, 3) is empty.
     */
    fun until(from: Int, to: Int): IntSpan = from until to

    fun downTo(from: Int, to: Int): IntStepRange = from downTo to
}
