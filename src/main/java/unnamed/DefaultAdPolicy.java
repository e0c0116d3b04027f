package unnamed;

/**
 * 描述：默认广告投放策略（没有任何附加的策略）
 */
public class DefaultAdPolicy extends AbstractAdPolicy {
}
