package unnamed

/**
 * Represents a function that can take zero arguments.
 */
interface ZeroArgFunction<out R> : Function<R> {
    /** Invokes the function with specified arguments. */
    fun invoke(): R
}
