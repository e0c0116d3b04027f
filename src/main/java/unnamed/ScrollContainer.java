package unnamed;

/**
 * 持有滚动代理的刷新容器
 */
public interface ScrollContainer {

    /**
     * Callers switch nested scrolling through this delegate.
     */
    ScrollDelegate getScrollDelegate();

    interface ScrollDelegate {
        /**
         * 是否启用嵌套滚动
         */
        void setEnableNestedScroll(boolean enabled);
    }
}
