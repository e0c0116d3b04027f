/*
 * When the given view is a CoordinatorLayout, turns off nested scrolling on the scroll container's
 * delegate. It then hooks each direct AppBarLayout child so that every offset change reports two
 * flags to the listener. Any throwable raised during setup is caught and dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutHelper {


    public static void configureCoordinator(View coordinatorLayout, final ScrollContainer scrollContainer,
                                            final StateChangeListener listener) {
        try {
            if (coordinatorLayout instanceof CoordinatorLayout) {
                scrollContainer.getScrollDelegate().setEnableNestedScroll(false);
                attachOffsetListeners((ViewGroup)coordinatorLayout, listener);
            }
        } catch (Throwable e) {
        }
    }

    private static void attachOffsetListeners(ViewGroup parent, final StateChangeListener listener) {
        // Only direct children are scanned, from last to first.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View view = parent.getChildAt(i);
            if (view instanceof AppBarLayout) {
                ((AppBarLayout) view).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                        // The first flag is true when the offset is 0 or more. The second is true
                        // when totalScrollRange + offset <= 0, for example range 300 and offset
                        // -300 gives 0.
                        listener.onStateChanged(offset >= 0, appBarLayout.getTotalScrollRange() + offset <= 0);
                    }
                });
            }
        }
    }
}
