package unnamed

/** Iterates a UIntProgression from [first] to [last] by [step], comparing as unsigned. */
internal class UIntProgressionIterator(first: Int, last: Int, private val step: Int) : Iterator<UInt> {
    private val finalElement = last
    /**
     * Unsigned order: first -1 (4294967295u) lies after last 1, so with a positive step this is
     * empty.
     */
    private var hasNext: Boolean =
        if (step > 0) Integer.compareUnsigned(first, last) <= 0 else Integer.compareUnsigned(first, last) >= 0
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        // Stops at finalElement before adding step, so next never wraps past last.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toUInt()
    }
}
