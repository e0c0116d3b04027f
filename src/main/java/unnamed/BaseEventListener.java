package unnamed;

/**
 * 事件监听的标记接口
 */
public interface BaseEventListener {
}
