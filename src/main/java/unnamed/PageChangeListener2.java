package unnamed;

import java.util.List;

/**
 * page change listener
 */
public interface PageChangeListener2 {

    /**
     * page scrolled callback
     *
     * @param position in page state
     * @param positionOffset the offset of the page
     * @param positionOffsetPixels the offset in pixels
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * page selected callback
     *
     * @param position in page state
     */
    void onPageSelected(int position);

    /**
     * scroll state change listener
     *
     * @param state the scroll state
     */
    void onPageScrollStateChanged(int state);

    /**
     * Called with the loaded page items, separately from the scroll and selection callbacks above.
     */
    void onItemsLoaded(List<PageItem> items);
}
