/*
 * Provides static helpers that read Int, Long, Short and Byte values as unsigned bit patterns, so
 * a negative signed value ranks above every non-negative one. Pairwise min and max either defer to
 * the JDK unsigned compare methods or widen to Int and mask off the sign-extended bits. The vararg
 * versions fold their extra arguments through a pairwise helper, starting from the required first
 * argument. The public functions are exposed to Java as static methods through @JvmStatic.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin

open class UnsignedMathBase {
    companion object {
        /**
         * Compares as unsigned: uintCompare(-1, 1) is positive because -1 has all 32 bits set and
         * reads as 4294967295.
         */
        @JvmStatic
        fun uintCompare(v1: Int, v2: Int): Int = Integer.compareUnsigned(v1, v2)

        /**
         * Unsigned quotient; a zero divisor makes Integer.divideUnsigned throw
         * ArithmeticException.
         */
        @JvmStatic
        fun uintDivide(v1: Int, v2: Int): Int = Integer.divideUnsigned(v1, v2)

        @JvmStatic
        fun ulongDivide(v1: Long, v2: Long): Long = java.lang.Long.divideUnsigned(v1, v2)

        /**
         * Remainder with both operands read as unsigned 64-bit values; a zero divisor throws
         * ArithmeticException.
         */
        @JvmStatic
        fun ulongRemainder(v1: Long, v2: Long): Long = java.lang.Long.remainderUnsigned(v1, v2)

        @SinceKotlin("1.5")
        @JvmStatic
        fun minULong(a: Long, b: Long): Long {
            // Uses an unsigned compare, so minULong(-1L, 0L) returns 0L.
            return if (java.lang.Long.compareUnsigned(a, b) >= 0) b else a
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun maxUInt(a: Int, b: Int): Int {
            return if (Integer.compareUnsigned(a, b) >= 0) a else b
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun minUInt(a: Int, b: Int): Int {
            return if (Integer.compareUnsigned(a, b) >= 0) b else a
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun maxULong(a: Long, b: Long): Long {
            return if (java.lang.Long.compareUnsigned(a, b) >= 0) a else b
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun minShort(a: Short, b: Short): Short {
            // Masking with 0xffff undoes sign extension so each Short compares in 0..65535;
            // minShort(-1, 1) masks -1 to 65535 and returns 1.
            return if ((a.toInt() and 0xffff).compareTo(b.toInt() and 0xffff) <= 0) a else b
        }

        @SinceKotlin("1.5")
        private inline fun minOfInt3(a: Int, b: Int, c: Int): Int {
            return UnsignedComparisons.minUInt(a, UnsignedComparisons.minUInt(b, c))
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun minByte(a: Byte, b: Byte): Byte {
            // The same masking with 0xff gives the range 0..255: minByte(-128, 127) compares 128
            // with 127 and returns 127.
            return if ((a.toInt() and 0xff).compareTo(b.toInt() and 0xff) <= 0) a else b
        }

        @SinceKotlin("1.5")
        @JvmStatic
        fun maxShort(a: Short, b: Short): Short {
            // Returns b when a is not above b after the 0xffff mask, so maxShort(1, -1) returns
            // -1.
            return if ((a.toInt() and 0xffff).compareTo(b.toInt() and 0xffff) <= 0) b else a
        }

        @SinceKotlin("1.5")
        private inline fun maxOfInt3(a: Int, b: Int, c: Int): Int {
            return UnsignedComparisons.maxUInt(a, UnsignedComparisons.maxUInt(b, c))
        }

        @SinceKotlin("1.5")
        private inline fun minOfByte3(a: Byte, b: Byte, c: Byte): Byte {
            return minByte(a, minByte(b, c))
        }

        @SinceKotlin("1.5")
        private inline fun minOfShort3(a: Short, b: Short, c: Short): Short {
            return minShort(a, minShort(b, c))
        }

        @SinceKotlin("1.5")
        private inline fun maxOfLong3(a: Long, b: Long, c: Long): Long {
            return UnsignedComparisons.maxULong(a, UnsignedComparisons.maxULong(b, c))
        }

        @SinceKotlin("1.5")
        private inline fun minOfLong3(a: Long, b: Long, c: Long): Long {
            return UnsignedComparisons.minULong(a, UnsignedComparisons.minULong(b, c))
        }

        @SinceKotlin("1.5")
        private inline fun maxOfByte3(a: Byte, b: Byte, c: Byte): Byte {
            return maxByte(a, maxByte(b, c))
        }
        @SinceKotlin("1.5")
        @JvmStatic
        fun maxByte(a: Byte, b: Byte): Byte {
            // Returns b only when a is strictly below b after the 0xff mask; maxByte(0, -1) yields
            // -1 since -1 masks to 255.
            return if ((a.toInt() and 0xff).compareTo(b.toInt() and 0xff) < 0) b else a
        }
        @SinceKotlin("1.5")
        private inline fun maxOfShort3(a: Short, b: Short, c: Short): Short {
            return maxShort(a, maxShort(b, c))
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun minOfBytes(b: Byte, vararg other: Byte): Byte {
            // Starts from the required first value, so an empty vararg returns b unchanged; each
            // extra byte then goes through minByte.
            var min = b
            other.forEach { min = minByte(min, it) }
            return min
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun maxOfBytes(b: Byte, vararg other: Byte): Byte {
            var max = b
            // The running max moves only on unsigned order: maxOfBytes(1, -1, 3) ends at -1
            // because -1 masks to 255.
            other.forEach { max = maxByte(max, it) }
            return max
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun minOfShorts(s: Short, vararg other: Short): Short {
            var min = s
            other.forEach { min = minShort(min, it) }
            return min
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun maxOfShorts(s: Short, vararg other: Short): Short {
            var max = s
            // maxOfShorts(2, 7, 3) steps from 2 to 7, then keeps 7 because 7 is not at or below 3.
            other.forEach { max = maxShort(max, it) }
            return max
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun minOfInts(i: Int, vararg other: Int): Int {
            var min = i
            // Each element is combined through UnsignedComparisons.minUInt, not this class's own
            // minUInt.
            other.forEach { min = UnsignedComparisons.minUInt(min, it) }
            return min
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun maxOfInts(i: Int, vararg other: Int): Int {
            var max = i
            other.forEach { max = UnsignedComparisons.maxUInt(max, it) }
            return max
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun minOfLongs(l: Long, vararg other: Long): Long {
            var min = l
            other.forEach { min = UnsignedComparisons.minULong(min, it) }
            return min
        }
        @SinceKotlin("1.4")
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun maxOfLongs(l: Long, vararg other: Long): Long {
            var max = l
            other.forEach { max = UnsignedComparisons.maxULong(max, it) }
            return max
        }
    }
}
