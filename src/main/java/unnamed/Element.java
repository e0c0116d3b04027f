package unnamed;

/**
 * Element handed to a ThrowingConsumer.
 */
public interface Element {
}
