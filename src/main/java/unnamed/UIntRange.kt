package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.5")
public class UIntRange(start: Int, endInclusive: Int) : UIntProgression(start, endInclusive, 1), BoundedRange<UInt> {
    override val start: UInt get() = getFirstValue().toUInt()

    override val endInclusive: UInt get() = getLastValue().toUInt()

    override fun isEmpty(): Boolean = Integer.compareUnsigned(getFirst(), getLast()) > 0

    override operator fun contains(value: UInt): Boolean = containsInt(value.toInt())

    override fun equals(other: Any?): Boolean =
        other is UIntRange && (isEmpty() && other.isEmpty() ||
            getFirst() == other.getFirst() && getLast() == other.getLast())

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * getFirst().hashCode() + getLast().hashCode()

    override fun toString(): String = "${getFirst().toUInt()}.." + getLast().toUInt()

    fun getLastValue(): Int = getLast()
    fun getFirstValue(): Int = getFirst()

    fun containsInt(a: Int): Boolean = Integer.compareUnsigned(getFirst(), a) <= 0 && Integer.compareUnsigned(a, getLast()) <= 0

    companion object {
        private val EMPTY = UIntRange(-1, 0)

        fun getEMPTY(): UIntRange {
            return Companion.EMPTY
        }
    }
}
