package unnamed;

import android.util.Pair;

import com.obraren.sceneadsdk.base.common.BaseActivity;

/**
 * 暂存待处理的页面入口与回调，取出后即清空
 */
public class PendingRegistry {
    private static volatile PendingRegistry instance;

    public static PendingRegistry getInstance() {
        if (instance == null) {
            synchronized (PendingRegistry.class) {
                if (instance == null) {
                    instance = new PendingRegistry();
                }
            }
        }
        return instance;
    }

    private Pair<String, Class<? extends BaseActivity>> pendingEntry;
    private CloseListener pendingCallback;

    public void setPendingEntry(String tag, Class<? extends BaseActivity> activity) {
        pendingEntry = new Pair<>(tag, activity);
    }

    public void setPendingCallback(CloseListener callback) {
        pendingCallback = callback;
    }

    public CloseListener takePendingCallback() {
        CloseListener callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }

    public Pair<String, Class<? extends BaseActivity>> takePendingEntry() {
        Pair<String, Class<? extends BaseActivity>> entry = pendingEntry;
        pendingEntry = null;
        return entry;
    }
}
