package com.zensaza.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensaza.main.R;
import com.zensaza.main.mainpage.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部tab栏：展示tab并把点中的tab告诉首页
 */
public class MainTabView extends LinearLayout {
    private final List<MainTabBean> tabs = new ArrayList<>();
    private OnTabSelectListener onTabSelectListener;
    /**
     * -1 means no tab is selected.
     */
    private int selected = -1;

    public interface OnTabSelectListener {
        void onTabSelected(int position, MainTabBean tab);
    }

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /**
     * The list is copied, and child i always matches tabs[i]; refresh() relies on this. The
     * selection resets, so nothing is highlighted or reported until select().
     */
    public void setTabs(List<MainTabBean> list) {
        tabs.clear();
        tabs.addAll(list);
        removeAllViews();
        selected = -1;
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(tabs.get(i).getTitle());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setOnClickListener(v -> select(position));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        refresh();
    }

    /**
     * This is the internal list: changing it breaks the match with the children.
     */
    public List<MainTabBean> getTabs() {
        return tabs;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * 选中tab并通知首页；已选中时不重复通知
     */
    public void select(int position) {
        // Out-of-range positions and the current tab are ignored, so the listener fires only on a
        // real change.
        if (position < 0 || position >= tabs.size() || position == selected) return;
        selected = position;
        refresh();
        if (onTabSelectListener != null) onTabSelectListener.onTabSelected(position, tabs.get(position));
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            MainTabBean tab = tabs.get(i);
            item.setTextColor(i == selected ? selectedColor(tab) : getResources().getColor(R.color.main_tab_color_normal, null));
            // The red point is drawn as a background only on unselected tabs; 0 leaves it
            // transparent.
            item.setBackgroundColor(tab.isShowRedPoint() && i != selected
                    ? getResources().getColor(R.color.main_tab_red_point, null) : 0);
        }
    }

    /**
     * getTextColor() 解析失败时返回的是颜色资源id，需要再取一次资源
     */
    private int selectedColor(MainTabBean tab) {
        int color = tab.getTextColor();
        return color == R.color.main_tab_color_selected ? getResources().getColor(color, null) : color;
    }
}
