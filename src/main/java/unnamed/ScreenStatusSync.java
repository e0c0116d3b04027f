package unnamed;

import com.squareup.module.account.daemon.ScreenStatusMonitor;

public class ScreenStatusSync {

    public static final String TAG = "sync." + ScreenStatusSync.class.getSimpleName();

    /**
     * 开启监测 screen 状态
     *
     * @return true 开启成功, false 开启失败
     * @see #stopMonitor()
     */
    public static boolean startMonitor() {
        if (!DaemonManager.isEnabled()) {
            return false;
        }

        ScreenStatusMonitor.getInstance().start();
        return true;
    }

    /**
     * 结束监测 screen 状态
     *
     * @see #startMonitor()
     */
    public static void stopMonitor() {
        if (DaemonManager.isEnabled()) {
            ScreenStatusMonitor.getInstance().stop();
        }
    }


    /**
     * 刷新 监测 screen 状态
     *
     * @see #startMonitor()
     */
    public static void refreshMonitor() {
        if (DaemonManager.isEnabled()) {
            ScreenStatusMonitor.getInstance().refresh();
        }
    }
}
