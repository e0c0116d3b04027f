package unnamed;

/**
 * 页面切换回调
 */
public interface PageChangeListener {

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageDrag();

    void onPageDrop();

    void onPageRefresh();
}
