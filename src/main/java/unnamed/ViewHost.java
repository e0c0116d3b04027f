package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 组件接口：提供View的创建空间
 */
public interface ViewHost {
    /**
     * 容器
     */
    ViewGroup getContainer();
    /**
     * 组件创建的上下文
     *
     * @return 上下文
     */
    Context getContext();

    void detach();
}
