package unnamed;

/**
 * 页面数据项
 */
public interface PageItem {
}
