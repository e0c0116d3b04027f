package unnamed

/**
 * Returns the largest value among the given value and all values in the array.
 */
@SinceKotlin("1.4")
fun <T> maxOfArray(a: T, other: Array<out T>, comparator: Comparator<in T>): T  {
    var max = a
    for (element in other) {
        // Only a strictly larger element replaces max, so on ties the earliest value wins, and an
        // empty array returns a.
        if (comparator.compare(max, element) < 0) max = element
    }
    return max
}

/**
 * Returns the smallest value among the given value and all values in the array.
 */
@SinceKotlin("1.4")
fun <T> minOfArray(a: T, other: Array<out T>, comparator: Comparator<in T>): T  {
    var min = a
    for (element in other) {
        // Only a strictly smaller element replaces min, so on ties the earliest value wins, and an
        // empty array returns a.
        if (comparator.compare(min, element) > 0) min = element
    }
    return min
}

/**
 * Returns the greater of two values.
 */
@SinceKotlin("1.1")
fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T  {
    // On a tie a is returned.
    return if (comparator.compare(a, b) < 0) b else a
}

/**
 * Returns the smallest of three values.
 */
@SinceKotlin("1.1")
fun <T> minOf3(a: T, b: T, c: T, comparator: Comparator<in T>): T  {
    // The inner call runs first, so on a full tie a is returned.
    return minOf(a, minOf(b, c, comparator), comparator)
}

/**
 * Returns the smaller of two values.
 */
@SinceKotlin("1.1")
fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T  {
    return if (comparator.compare(a, b) > 0) b else a
}

/**
 * Returns the greatest of three values.
 */
@SinceKotlin("1.1")
fun <T> maxOf3(a: T, b: T, c: T, comparator: Comparator<in T>): T  {
    return maxOf(a, maxOf(b, c, comparator), comparator)
}
