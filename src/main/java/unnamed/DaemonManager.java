package unnamed;

/**
 * 守护（保活）开关，由应用启动时的设置决定
 */
public class DaemonManager {

    /**
     * Volatile so a change made on one thread is seen by others; it is false until set.
     */
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
