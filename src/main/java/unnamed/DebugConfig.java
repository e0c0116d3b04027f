package unnamed;

/**
 * UROI 统计的调试开关，打开时输出过程日志
 */
public final class DebugConfig {
    /**
     * Package-private, so only this package reads it; it is false until set.
     */
    static boolean debug;

    public static void setDebug(boolean on) {
        debug = on;
    }
}
