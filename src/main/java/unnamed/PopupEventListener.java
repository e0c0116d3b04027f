package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗事件监听
 */
public interface PopupEventListener<P> {

    /**
     * Each callback receives the popup as its own type P, so listeners need no cast.
     */
    boolean onTouchEvent(P popup, View view, int x, int y);

    void onPositionCalculated(P popup, View anchor, Point offset, int popupX, int popupY);

    Point getOffset(P popup, View anchor, int popupWidth, int popupHeight);

    boolean onInterceptDismiss(P popup, PopupWindow popupWindow, View parentView, int previousWidth, int previousHeight, int showGravity);

    int getAnimationOffset(int flag, boolean xPositive, int defaultOffsetX);
}
