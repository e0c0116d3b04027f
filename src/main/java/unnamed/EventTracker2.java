package unnamed;

public interface EventTracker2 {
    void recordEvent(String event, int value, long time);

    void onVerbose(String message);

    void onDebug(String message);

    void onInfo(String message);

    void onWarning(String message);
}
