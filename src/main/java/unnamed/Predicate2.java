package unnamed;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 */
public interface Predicate2<T> {

    /**
     * Evaluate this predicate on the given input argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(T t);

}
