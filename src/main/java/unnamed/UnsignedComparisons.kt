package unnamed

/** Min and max of Int and Long bit patterns read as unsigned values. */
object UnsignedComparisons {
    /**
     * Compares the bit patterns as unsigned: minUInt(-1, 1) gives 1, since -1 reads as 4294967295.
     */
    fun minUInt(a: Int, b: Int): Int = if (Integer.compareUnsigned(a, b) <= 0) a else b

    fun maxUInt(a: Int, b: Int): Int = if (Integer.compareUnsigned(a, b) >= 0) a else b

    fun minULong(a: Long, b: Long): Long = if (java.lang.Long.compareUnsigned(a, b) <= 0) a else b

    fun maxULong(a: Long, b: Long): Long = if (java.lang.Long.compareUnsigned(a, b) >= 0) a else b
}
