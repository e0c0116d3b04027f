package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.5")
public open class UIntProgression
internal constructor(
    start: Int,
    endInclusive: Int,
    stepValue: Int
) : Iterable<UInt> {
    init {
        if (stepValue == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (stepValue == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    private val start: Int = start
    private val endInclusive: Int = kotlin.ranges.UIntProgression
        .fromClosedRange(start.toUInt(), endInclusive.toUInt(), stepValue).last.toInt()

    private val step: Int = stepValue

    public fun getFirst(): Int {
        return start
    }

    public fun getLast(): Int {
        return endInclusive
    }

    public fun getStep(): Int {
        return step
    }

    final override operator fun iterator(): Iterator<UInt> {
        return UIntProgressionIterator(
            start, endInclusive, step
        )
    }

    open fun isEmpty(): Boolean = if (step > 0) Integer.compareUnsigned(start, endInclusive) > 0 else Integer.compareUnsigned(start, endInclusive) < 0

    override fun equals(other: Any?): Boolean =
        other is UIntProgression && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else (start * 31 + endInclusive) * 31 + step

    override fun toString(): String = if (step > 0) "${start.toUInt()}..${endInclusive.toUInt()} step $step"
    else "${start.toUInt()} downTo ${endInclusive.toUInt()} step ${-step}"

    companion object {
        fun create(start: Int, endInclusive: Int, step: Int): UIntProgression {
            return UIntProgression(start, endInclusive, step)
        }
    }
}
