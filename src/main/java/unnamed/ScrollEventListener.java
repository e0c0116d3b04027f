package unnamed;

public interface ScrollEventListener extends EventListenerBase, EventListenerExtension {
    void onItemScrolled(LoadMoreLayoutContract item, boolean isScrolling, float scrollProgress, int visibleStart, int visibleEnd, int viewType);

    void onItemMeasured(LoadMoreLayoutContract item, int itemWidth, int itemHeight);

    void onGroupToggled(AdWorker3 group, boolean collapsed);

    void onItemSelected(LoadMoreLayoutContract item, boolean selected);

    void onItemMoved(LoadMoreLayoutContract item, int fromPos, int toPos);

    void onGroupMoved(AdWorker3 group, int fromPos, int toPos);

    void onGroupRangeChanged(AdWorker3 group, int startIndex, int endIndex);

    void onGroupScrolled(AdWorker3 group, boolean isScrolling, float scrollProgress, int visibleStart, int visibleEnd, int viewType);
}
