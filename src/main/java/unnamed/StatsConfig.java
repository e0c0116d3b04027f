package unnamed;

/**
 * UROI 统计的配置
 */
public final class StatsConfig {
    /**
     * 初始化时传入的渠道
     */
    public static String appKey;
}
