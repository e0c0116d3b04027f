package unnamed;

public interface EventTracker {

    void beginEvent(final String eventName);

    void endEvent(final String eventName);

    void recordValue(final String eventName, final double value);

    void recordEvent(final String eventName);
}
