/*
 * Each function passes its arguments unchanged to the same-named member of RangeFunctions and
 * returns that result, so any bounds checks or exceptions come from there. The overloads cover Int
 * and Long coercion and the building of IntSpan and IntStepRange values.
 */
package unnamed

public fun step(progression: IntStepRange, step: Int): IntStepRange = RangeFunctions.step(progression, step)

public fun coerceAtLeast(value: Int, limit: Int): Int = RangeFunctions.coerceAtLeast(value, limit)

public fun coerceAtMost(value: Int, limit: Int): Int = RangeFunctions.coerceAtMost(value, limit)

public fun coerceIn(value: Long, min: Long, max: Long): Long = RangeFunctions.coerceIn(value, min, max)

public fun until(from: Int, to: Int): IntSpan = RangeFunctions.until(from, to)

public fun coerceAtLeast(value: Long, limit: Long): Long = RangeFunctions.coerceAtLeast(value, limit)

public fun coerceAtMost(value: Long, limit: Long): Long = RangeFunctions.coerceAtMost(value, limit)

public fun coerceIn(value: Long, range: BoundedRange<Long>): Long = RangeFunctions.coerceIn(value, range)

public fun coerceIn(value: Int, min: Int, max: Int): Int = RangeFunctions.coerceIn(value, min, max)

public fun downTo(from: Int, to: Int): IntStepRange = RangeFunctions.downTo(from, to)
