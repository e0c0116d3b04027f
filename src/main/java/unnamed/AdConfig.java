package unnamed;

/**
 * 广告配置
 */
public class AdConfig {
}
