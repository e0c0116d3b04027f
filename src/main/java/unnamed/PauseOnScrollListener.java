/*
 * Meant to be installed as a list's scroll listener in place of the caller's own listener. That
 * listener is passed in as the delegate so it still receives each callback.
 */
package unnamed;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pauses image loading while the list scrolls or flings (as configured) and resumes it when scrolling stops.
 * Scroll events are passed on to an optional delegate listener.
 */
public class PauseOnScrollListener implements AbsListView.OnScrollListener {

    /**
     * Not null-checked; a null loader makes onScrollStateChanged throw.
     */
    private ImageLoader pauseHandler;
    private final boolean pauseOnFling;
    private final AbsListView.OnScrollListener delegateListener;
    private final boolean pauseOnScroll;

    public PauseOnScrollListener(ImageLoader pauseHandler, boolean pauseOnScroll, boolean pauseOnFling, AbsListView.OnScrollListener customListener) {
        this.pauseHandler = pauseHandler;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        delegateListener = customListener;
    }

    public PauseOnScrollListener(ImageLoader pauseHandler, boolean pauseOnScroll, boolean pauseOnFling) {
        this(pauseHandler, pauseOnScroll, pauseOnFling, null);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (delegateListener != null) {
            delegateListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Idle always resumes, even when neither flag caused a pause.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                pauseHandler.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) {
                    pauseHandler.pause();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (pauseOnFling) {
                    pauseHandler.pause();
                }
                break;
        }
        // The delegate runs after the pause or resume, so it sees the loader already in its new
        // state. An unknown state leaves the loader alone but is still forwarded.
        if (delegateListener != null) {
            delegateListener.onScrollStateChanged(view, scrollState);
        }
    }
}
