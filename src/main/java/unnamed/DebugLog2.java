package unnamed;

import android.util.Log;

public final class DebugLog2 {
    private static final String messageFormat = "%1$s\n%2$s";
    private static volatile boolean debugEnabled;
    private static volatile boolean enabled = true;

    private DebugLog2() {
    }

    public static void setEnabled(boolean enabled) {
        DebugLog2.enabled = enabled;
    }

    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void logDebug(String message, Object... args) {
        if (debugEnabled) {
            println(Log.DEBUG, null, message, args);
        }
    }

    public static void logInfo(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }


    public static void logWarn(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    public static void logError(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    public static void logErrorWithThrowable(Throwable ex, String message, Object... args) {
        println(Log.ERROR, ex, message, args);
    }

    public static void logThrowable(Throwable ex) {
        println(Log.ERROR, ex, null);
    }

    private static void println(int priority, Throwable ex, String message, Object... args) {
        if (!enabled) return;

        if (args.length > 0) message = String.format(message, args);
        if (ex != null) {
            if (message == null) {
                message = ex.getMessage();
            }
            message = String.format(messageFormat, message, Log.getStackTraceString(ex));
        }

        Log.println(priority, com.nostra13.universalimageloader.core.ImageLoader.TAG, message);
    }
}
