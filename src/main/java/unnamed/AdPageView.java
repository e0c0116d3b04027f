package unnamed;

/**
 * 指示器的页面视图
 */
public interface AdPageView {
}
