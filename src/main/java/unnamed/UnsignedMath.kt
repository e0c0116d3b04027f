/*
 * Gives static entry points for unsigned compare, divide and remainder on Int and Long values.
 * Four of them forward to the UnsignedMathBase methods of the same name, while uintRemainder calls
 * Integer.remainderUnsigned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin
import kotlin.WasExperimental

object UnsignedMath : UnsignedMathBase() {
    @JvmStatic
    @WasExperimental(ExperimentalUnsignedTypes::class)
    @SinceKotlin("1.5")
    fun uintCompare(v1: Int, v2: Int): Int = UnsignedMathBase.uintCompare(v1, v2)

    @JvmStatic
    @WasExperimental(ExperimentalUnsignedTypes::class)
    @SinceKotlin("1.5")
    fun ulongDivide(v1: Long, v2: Long): Long = UnsignedMathBase.ulongDivide(v1, v2)

    @JvmStatic
    @WasExperimental(ExperimentalUnsignedTypes::class)
    @SinceKotlin("1.5")
    fun ulongRemainder(v1: Long, v2: Long): Long = UnsignedMathBase.ulongRemainder(v1, v2)

    @JvmStatic
    @WasExperimental(ExperimentalUnsignedTypes::class)
    @SinceKotlin("1.5")
    fun uintDivide(v1: Int, v2: Int): Int = UnsignedMathBase.uintDivide(v1, v2)

    /**
     * Reads both ints as unsigned, so remainderUnsigned(-1, 10) is 4294967295 % 10 = 5. A zero
     * divisor throws ArithmeticException.
     */
    @JvmStatic
    fun uintRemainder(v1: Int, v2: Int): Int = Integer.remainderUnsigned(v1, v2)
}
