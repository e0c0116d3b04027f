package unnamed;

public interface ThrowingConsumer {

    /**
     * Performs an operation on the given argument.
     *
     * @param element the element to operate on
     *
     * @throws Throwable if any.
     */
    void accept(Element element) throws Throwable;

}
