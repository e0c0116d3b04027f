/*
 * Function type with seven contravariant parameters and a covariant R.
 */
package unnamed

interface SevenArgFunction<in T1, in T2, in T3, in T4, in T5, in T6, in T7, out R> : Function<R> {

    fun invoke(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5, p6: T6, p7: T7): R
}
