package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * 视图工具
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 是否是自身可以滚动的视图（列表、滚动、网页与嵌套滚动视图）
     */
    public static boolean isScrollableView(View view) {
        // Type check only: a scrollable type with nothing to scroll still gives true, and null
        // gives false.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof WebView
                || view instanceof ScrollingView
                || view instanceof NestedScrollingChild;
    }
}
