package unnamed;

/**
 * 加载更多底部
 */
public interface LoadMoreLayout {
}
