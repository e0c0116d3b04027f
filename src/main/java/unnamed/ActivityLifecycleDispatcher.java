package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zensaza.app.StringCipher;
import com.obraren.tool.core.bus.EventBusUtils;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.AppStateUtils;
import com.obraren.tool.utils.PrefsUtils;
import com.obraren.tool.utils.ProcessUtils;

import com.obraren.sceneadsdk.model.event.NotifyChangeForegroundEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleDispatcher {

    private static final String ACTIVITY_COUNT_KEY = StringCipher.decrypt("");
    private static final String FOREGROUND_FLAG_KEY = StringCipher.decrypt("");
    private static CopyOnWriteArrayList<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(ActivityLifecycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ActivityLifecycleListener listener) {
        ActivityLifecycleListener tempListener = null;
        for (ActivityLifecycleListener activityListener : listeners) {
            if (listener == activityListener) {
                tempListener = activityListener;
                break;
            }
        }

        if (tempListener != null) {
            listeners.remove(tempListener);
        }
    }

    private static void dispatchActivityCreated(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityCreated(activity);
            }
        }
    }

    private static void dispatchActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    private static void dispatchActivityStarted(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityStarted(activity);
            }
        }
    }

    private static void dispatchActivityStopped(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.onActivityStopped(activity);
            }
        }
    }

    static void dispatchAppForeground(Activity activity) {
        dispatchActivityStarted(activity);
    }

    public interface ActivityLifecycleListener {
        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    public static void registerLifecycleCallbacks(Application application) {
        if (application.getPackageName().equals(ProcessUtils.getProcessName())) {
            PrefsUtils.putInt(ACTIVITY_COUNT_KEY, 0);
            PrefsUtils.putBoolean(FOREGROUND_FLAG_KEY, false);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityLifecycleDispatcher.dispatchActivityCreated(activity);
                EventBusUtils.post(StringCipher.decrypt(""), 1);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleDispatcher.dispatchActivityDestroyed(activity);
                EventBusUtils.post(StringCipher.decrypt(""), 6);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt("") + activity.getClass().getCanonicalName());
                EventBusUtils.post(StringCipher.decrypt(""), 4);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt("") + activity.getClass().getCanonicalName());
                EventBusUtils.post(StringCipher.decrypt(""), 3);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                DebugFlags2.setTestEnabled(true);
                AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt("") + activity.getClass().getCanonicalName());
                EventBusUtils.post(StringCipher.decrypt(""), 2);

                int activityCount = PrefsUtils.getInt(ACTIVITY_COUNT_KEY, 0);
                activityCount++;
                PrefsUtils.putInt(ACTIVITY_COUNT_KEY, activityCount);
                // 应用从后台回到前台
                if (PrefsUtils.getInt(ACTIVITY_COUNT_KEY, 0) == 1) {
                    // 标记应用在前台
                    AppStateUtils.setForeground(true);
                }

                // 应用此前进入过后台，通知监听者回到前台
                if (PrefsUtils.getBoolean(FOREGROUND_FLAG_KEY, false)) {
                    AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    PrefsUtils.putBoolean(FOREGROUND_FLAG_KEY, false);
                    dispatchAppForeground(activity);
                    EventBus.getDefault().post(new NotifyChangeForegroundEvent(1));
                    EventBusUtils.post(StringCipher.decrypt(""), 11);
                }

            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt("") + activity.getClass().getCanonicalName());
                EventBusUtils.post(StringCipher.decrypt(""), 5);

                int activityCount = PrefsUtils.getInt(ACTIVITY_COUNT_KEY, 0);
                activityCount--;
                PrefsUtils.putInt(ACTIVITY_COUNT_KEY, activityCount);
                // 应用从前台进入后台
                PrefsUtils.putBoolean(FOREGROUND_FLAG_KEY, activityCount == 0);

                if (activityCount == 0) {
                    // 判断App是从前台至后台还是 因为启动了某个Activity(本应用其他的Activity)而相对的本Activity onStop了
                    AppInfo.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    dispatchActivityStopped(activity);
                    AppStateUtils.setForeground(false);
                    EventBusUtils.post(StringCipher.decrypt(""), 12);
                }
            }
        });
    }
}
