package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 核心内容View接口
 */
public interface RefreshContentView {

	/**
	 * 包装的内容View
	 */
	@NonNull
	View getView();

	/**
	 * 内容View的滚动View
	 */
	@NonNull
	View getScrollableView();

	/**
	 * 设置内容不满一页时是否启用加载更多
	 */
	void setEnableLoadMoreWhenContentNotFull(boolean enable);

	void setScrollBoundaryDecider(AdViewFilter boundary);

	void moveSpinner(int spinner, int fixedHeaderViewId, int fixedFooterViewId);

	/**
	 * 是否可以刷新
	 */
	boolean canRefresh();

	/**
	 * 是否可以加载更多
	 */
	boolean canLoadMore();

	void setUpComponent(RefreshKernel kernel, View fixedHeaderView, View fixedFooterView);

	void handleActionEvent(MotionEvent ev);

	ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int spinner);
}
