package unnamed;

import android.content.Context;

/**
 * 应用内引导安装：持有引导的应用，建起并开始四个引导任务，注册包安装的监听
 */
public class InsideGuideManager {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile InsideGuideManager instance;

    private final AppInfo appInfo = new AppInfo();

    private final CompositeModule module;

    /**
     * init has to run before start. The receiver is registered only after the tasks are running.
     */
    private InsideGuideManager(Context context) {
        // The same appInfo object is shared with the tasks, so getAppInfo exposes what they
        // update.
        module = new CompositeModule(new AdPlaybackState(appInfo));
        module.init(context);
        module.start();
        new PackageChangeReceiver().register(context);
    }

    public static InsideGuideManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InsideGuideManager.class) {
                if (instance == null) {
                    // The application context is kept so the singleton does not hold an activity.
                    // Later context arguments are ignored.
                    instance = new InsideGuideManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getCurrentPackageName() {
        return appInfo.getName();
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
