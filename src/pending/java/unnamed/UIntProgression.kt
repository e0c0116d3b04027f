package unnamed

import kotlin.SinceKotlin
import kotlin.ua0f

@SinceKotlin("1.5")
public open class UIntProgression
internal constructor(
    start: Int,
    endInclusive: Int,
    stepValue: Int
) : Iterable<ua0f> {
    init {
        if (stepValue == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (stepValue == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    private val start: Int = start
    private val endInclusive: Int = kotlin.internal.u144a
        .ᑊ(start, endInclusive, stepValue)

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

    final override operator fun iterator(): Iterator<ua0f> {
        return UIntProgressionIterator(
            start, endInclusive, step
        )
    }

    open fun isEmpty(): Boolean = if (step > 0) u2cda.ᜣ(start, endInclusive) > 0 else u2cda.ᜣ(start, endInclusive) < 0

    override fun equals(other: Any?): Boolean =
        other is UIntProgression && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else (start * 31 + endInclusive) * 31 + step

    override fun toString(): String = if (step > 0) "${ua0f.Ω(start)}..${ua0f.Ω(endInclusive)} step $step"
    else "${ua0f.Ω(start)} downTo ${ua0f.Ω(endInclusive)} step ${-step}"

    companion object {
        fun create(start: Int, endInclusive: Int, step: Int): UIntProgression {
            return UIntProgression(start, endInclusive, step)
        }
    }
}
