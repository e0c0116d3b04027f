package unnamed;

/**
 * 组件工厂创建的统计组件
 */
public class Tracker {
}
