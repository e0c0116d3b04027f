package unnamed;

/**
 * 刷新事件监听的扩展
 */
public interface EventListenerExtension {
}
