package unnamed;

import android.app.Activity;

/**
 * 页面展示器
 */
public interface ActivityShower {

    void show(Activity activity);
}
