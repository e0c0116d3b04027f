package unnamed;

/**
 * 刷新事件监听
 */
public interface EventListenerBase {
}
