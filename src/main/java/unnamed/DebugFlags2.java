package unnamed;

/**
 * 调试开关的统一管理
 */
public class DebugFlags2 {
    private static boolean debugEnabled;
    private static boolean testEnabled;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setTestEnabled(boolean testEnabled) {
        DebugFlags2.testEnabled = testEnabled;
    }

    public static boolean isTestEnabled() {
        return testEnabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
