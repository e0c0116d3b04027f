package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * <p>Description: 触屏滚动操作辅助类 </p>
 *
 */
public class ScrollTouchHelper {

    public static boolean isPointInChild(@NonNull View parent,
                                         @NonNull View child,
                                         float x,
                                         float y,
                                         PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        float[] localXY = {x, y};
        localXY[0] += parent.getScrollX() - child.getLeft();
        localXY[1] += parent.getScrollY() - child.getTop();

        boolean isPointInChild = localXY[0] >= 0 && localXY[1] >= 0
                && localXY[0] < child.getWidth()
                && localXY[1] < child.getHeight();

        if (isPointInChild && offset != null) {
            offset.set(localXY[0] - x, localXY[1] - y);
        }
        return isPointInChild;
    }

    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup vg = (ViewGroup) view;
                final AbsListView absListView = (AbsListView) view;
                if (absListView.getChildCount() > 0) {
                    return absListView.getFirstVisiblePosition() > 0
                            || vg.getChildAt(0).getTop() < view.getPaddingTop();
                } else {
                    return false;
                }
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup vg = (ViewGroup) view;
                final AbsListView absListView = (AbsListView) view;
                int childCount = vg.getChildCount();
                if (childCount > 0) {
                    return absListView.getLastVisiblePosition() < childCount - 1
                            || vg.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom();
                } else {
                    return false;
                }
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public static boolean canChildScrollDown(@NonNull View view, PointF startTouchPoint, boolean defaultReturnValue) {
        // 如果是可滚动的默认直接返回false，不继续查询子view
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        View child;
        if (view instanceof ViewGroup && startTouchPoint != null && !ViewUtils.isScrollableView(view)) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF offset = new PointF();
            for (int i = 0; i < childCount; i++) {
                child = parent.getChildAt(i);
                if (isPointInChild(parent, child, startTouchPoint.x, startTouchPoint.y, offset)) {
                    if ("fixed".equals(child.getTag())) { //TODO 是否必要??
                        return false;
                    }
                    startTouchPoint.offset(offset.x, offset.y);
                    boolean result = canChildScrollDown(child, startTouchPoint, defaultReturnValue);
                    startTouchPoint.offset(-offset.x, -offset.y);
                    return result;
                }
            }
        }
        return defaultReturnValue || canScrollUp(view);
    }

    public static boolean canChildScrollUp(@NonNull View view, PointF startTouchPoint) {
        // 如果是可滚动的默认直接返回false，不继续查询子view
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        View child;
        if (view instanceof ViewGroup && startTouchPoint != null) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF offset = new PointF();
            while (childCount > 0) {
                child = parent.getChildAt(childCount - 1);
                if (isPointInChild(parent, child, startTouchPoint.x, startTouchPoint.y, offset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    startTouchPoint.offset(offset.x, offset.y);
                    boolean result = canChildScrollUp(child, startTouchPoint);
                    startTouchPoint.offset(-offset.x, -offset.y);
                    return result;
                }
                childCount--;
            }
        }
        return true;
    }
}
