/*
 * Function type with one contravariant parameter and a covariant R.
 */
package unnamed

interface UnaryFunction<in T, out R> : Function<R> {
    abstract fun invoke(p1: T): R
}
