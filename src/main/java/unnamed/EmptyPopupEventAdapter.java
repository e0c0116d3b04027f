package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>{@link PopupEventListener}的空实现</p>
 */
public abstract class EmptyPopupEventAdapter<P extends BasePopupWindow> implements PopupEventListener<P> {

    @Override
    public boolean onTouchEvent(P popup, View view, int x, int y) {
        return false;
    }

    @Override
    public void onPositionCalculated(P popup, View anchor, Point offset, int popupX, int popupY) {
    }

    @Override
    public Point getOffset(P popup, View anchor, int popupWidth, int popupHeight) {
        return null;
    }

    @Override
    public boolean onInterceptDismiss(P popup, PopupWindow popupWindow, View parentView, int previousWidth, int previousHeight, int showGravity) {
        return false;
    }

    @Override
    public int getAnimationOffset(int flag, boolean xPositive, int defaultOffsetX) {
        return 0;
    }
}
