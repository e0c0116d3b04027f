package unnamed;

public final class EventLogger {

    // 空实现
    public static void logWarning(DataSchemeReceiverRegistrar.DataCallback data, String msg) {
    }

    // 空实现
    public static void logInfo(DataSchemeReceiverRegistrar.DataCallback query, String msg) {
    }
}
