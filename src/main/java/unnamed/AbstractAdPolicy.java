package unnamed;

/**
 * 广告投放策略的基类
 */
public abstract class AbstractAdPolicy {
}
