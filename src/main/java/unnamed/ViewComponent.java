package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * 广告视图的基类，实现 MaterialAdView 接口
 *
 */
public abstract class ViewComponent implements MaterialAdView {

    protected ViewHost parent;
    protected View view;


    ViewComponent(ViewHost parent) {
        this.parent = parent;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        @LayoutRes int id = getLayoutId();
        view = inflater.inflate(id, parent.getContainer(), false);

        // 初始化子类关联的属性视图
        onInit();
    }

    protected abstract void onInit();

    @Override
    public void destroy() {
        parent = null;
    }

    @Override
    public View getContainer() {
        return view;
    }

    /**
     * 子类的布局id
     *
     * @return 布局id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 根据id查找视图
     *
     * @param id View的id
     * @param <T> 要获取视图的类型
     * @return 找到的视图，view为空时返回null
     */
    protected <T extends View> T findView(@IdRes int id) {
        return view == null ? null : view.findViewById(id);
    }
}
