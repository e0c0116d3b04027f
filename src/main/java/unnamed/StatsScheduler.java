package unnamed;

import com.obraren.sceneadsdk.base.utils.IdUtils;

/**
 * UROI 统计的启动批次：每次启动一个新的 id，随各事件上报
 */
public final class StatsScheduler {
    static String launchId;

    public static void start() {
        // Each start replaces the id, so later events carry the new one.
        launchId = IdUtils.newId();
    }
}
