package unnamed;

import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;

public class ActiveStatusChecker {
    public static void checkActiveStatus(final ResultCallback callback) {
        if (!NetworkChecker.isNetworkAvailable()) {
            callback.call(false);
            return;
        }
        ThreadHelper.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DailyFlagStore.isShown()) {
                    if (MobAppActiveListener.isActiveByMob() || !DebugFlags2.isTestEnabled()) {
                        callback.call(true);
                        return;
                    }

                    callback.call(false);
                    return;
                }

                callback.call(true);
            }
        }, 5000);
    }

    public interface ResultCallback {
        void call(boolean status);
    }
}
