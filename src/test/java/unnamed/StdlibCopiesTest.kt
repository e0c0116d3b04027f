package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.KProperty

/** The Kotlin-stdlib copies behave as the stdlib's own classes. */
class StdlibCopiesTest {

    @Test
    fun unsignedRangesAndMathsMatchTheStdlib() {
        // Ints are read as unsigned, so -1 is UInt.MAX_VALUE (4294967295). The range is
        // 1..4294967295, which holds 0x80000000 but not 0.
        val range = UIntRange(1, -1)
        assertTrue(0x80000000u in range)
        assertFalse(0u in range)
        assertEquals((1u..UInt.MAX_VALUE).toString(), range.toString())
        // -1 to 1 means MAX_VALUE..1, which is empty.
        assertTrue(UIntRange(-1, 1).isEmpty())
        // create(10, 1, -3) yields 10, 7, 4, 1.
        assertEquals((10u downTo 1u step 3).toList(), UIntProgression.create(10, 1, -3).toList())
        // last is the last value actually reached: 9 for 1, 5, 9, not the bound 10.
        assertEquals((1u..10u step 4).last.toInt(), UIntProgression.create(1, 10, 4).getLast())
        // -1L read as unsigned is 2^64-1. Halved, that gives 2^63-1 = Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, UnsignedMath.ulongDivide(-1L, 2L))
        // Compared as unsigned, -1 is the largest of the three.
        assertEquals(-1, UnsignedMathBase.maxOfInts(3, -1, 5))
    }

    @Test
    fun observableAndVetoablePropertiesSeeEachChange() {
        val seen = mutableListOf<String>()
        var level: Int by ObservableDelegates.observable(1, object : TriFunction<KProperty<*>, Int, Int, Unit> {
            override fun invoke(p1: KProperty<*>, p2: Int, p3: Int) {
                seen += "${p1.name}:$p2->$p3"
            }
        })
        var positive: Int by ObservableDelegates.vetoable(1, object : TriFunction<KProperty<*>, Int, Int, Boolean> {
            override fun invoke(p1: KProperty<*>, p2: Int, p3: Int) = p3 > 0
        })
        level = 2
        // The veto rejects -5, so positive keeps 1 and no change is recorded for it.
        positive = -5
        assertEquals(listOf("level:1->2"), seen)
        assertEquals(2, level)
        assertEquals(1, positive)
        positive = 9
        assertEquals(9, positive)
    }

    @Test
    fun notNullPropertyThrowsUntilSetAndKeySetRefusesChangesOnceSealed() {
        var name: String by ObservableDelegates.notNull()
        assertThrows(IllegalStateException::class.java) { name.length }
        name = "set"
        assertEquals("set", name)

        val keys = BackingKeySet<String>()
        assertTrue(keys.add("a"))
        // A duplicate add returns false and changes nothing.
        assertFalse(keys.add("a"))
        assertTrue(keys.addAll(listOf("b", "c")))
        assertTrue(keys.remove("b"))
        assertEquals(listOf("a", "c"), keys.toList())
        // After seal() the original set refuses additions. The returned set still holds a and c.
        val sealed = keys.seal()
        assertThrows(UnsupportedOperationException::class.java) { keys.add("d") }
        assertEquals(setOf("a", "c"), sealed)
    }
}
