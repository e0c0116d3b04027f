package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * 初始化
 */
public interface Initializer {

    /**
     * 初始化
     *
     * @param app      application对象
     * @param activity activity对象
     */
    void init(Application app, Activity activity);

}
