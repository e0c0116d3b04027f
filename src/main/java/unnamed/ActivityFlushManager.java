package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

import org.json.JSONObject;

public final class ActivityFlushManager implements EventFlushScheduler {

    private static volatile ActivityFlushManager instance;

    private final EventFlushScheduler delegate;

    private ActivityFlushManager(Context context) {
        delegate = new SensorsHostProvider(context);
    }

    public static ActivityFlushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityFlushManager.class) {
                if (instance == null) {
                    instance = new ActivityFlushManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    /**
     * 当所有 Activity 都已停止时，刷新待上报的事件
     */
    public void registerLifecycleCallbacks() {
        ServiceManager.getService(IModuleSceneAdService.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            private int startedCount;

            private void flushIfIdle() {
                if (startedCount > 0) return;
                ActivityFlushManager.this.flush();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount += 1;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount -= 1;
                flushIfIdle();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void report(String eventName, JSONObject object) {
        delegate.report(eventName, object);
    }
}
