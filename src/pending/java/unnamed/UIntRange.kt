package unnamed

import kotlin.SinceKotlin
import kotlin.ua0f

@SinceKotlin("1.5")
public class UIntRange(start: Int, endInclusive: Int) : UIntProgression(start, endInclusive, 1), BoundedRange<ua0f> {
    override val start: ua0f get() = ua0f.ὃ(getFirstValue())

    override val endInclusive: ua0f get() = ua0f.ὃ(getLastValue())

    override fun isEmpty(): Boolean = u2cda.ᜣ(getFirst(), getLast()) > 0

    override operator fun contains(value: ua0f): Boolean = containsInt(value.ㄸ())

    override fun equals(other: Any?): Boolean =
        other is UIntRange && (isEmpty() && other.isEmpty() ||
            getFirst() == other.getFirst() && getLast() == other.getLast())

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * getFirst().hashCode() + getLast().hashCode()

    override fun toString(): String = "${ua0f.Ω(getFirst())}.." + ua0f.Ω(getLast())

    fun getLastValue(): Int = getLast()
    fun getFirstValue(): Int = getFirst()

    fun containsInt(a: Int): Boolean = u2cda.ᜣ(getFirst(), a) <= 0 && u2cda.ᜣ(a, getLast()) <= 0

    companion object {
        private val EMPTY = UIntRange(-1, 0)

        fun getEMPTY(): UIntRange {
            return Companion.EMPTY
        }
    }
}
