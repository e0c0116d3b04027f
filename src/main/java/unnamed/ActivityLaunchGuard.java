package unnamed;

import android.app.Activity;

/**
 * Activity生命周期监听：记录最近一次启动的页面
 */
public class ActivityLaunchGuard implements ActivityLifecycleDispatcher.ActivityLifecycleListener {
    private Activity lastStarted;

    public ActivityLaunchGuard() {
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lastStarted = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (lastStarted == activity) lastStarted = null;
    }
}
