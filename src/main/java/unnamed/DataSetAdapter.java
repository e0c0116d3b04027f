package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 数据适配器基类
 */
public abstract class DataSetAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    /**
     * 刷新数据不可用
     */
    public final void notifyDataSetInvalidated() {
        mObservable.notifyInvalidated();
    }

    /**
     * 刷新数据
     */
    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    /**
     * 注销数据观察者
     *
     * @param observer 观察者
     */
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /**
     * 注册数据观察者
     *
     * @param observer 观察者
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    /**
     * 创建AdPageView
     *
     * @param container 容器
     * @param position  位置
     */
    public abstract AdPageView createPageView(Context container, int position);

    /**
     * 创建切换组件
     *
     * @param container 容器
     */
    public abstract PageChangeListener2 createTabView(Context container);

    /**
     * 获取宽度比例
     *
     * @param position 位置
     * @return 比例
     */
    public float getPageWidth(Context context, int position) {
        return 1.f;
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    public abstract int getCount();
}
