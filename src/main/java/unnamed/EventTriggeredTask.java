package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.model.event.NotifyChangeForegroundEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用回到前台时触发加载
 */
public final class EventTriggeredTask extends AbstractAdTask {

    /**
     * Only this value is returned by getPlacementId, so it keys every lookup made for this task.
     */
    private static final String PLACEMENT_ID = "foreground";

    EventTriggeredTask(AdPlaybackState state) {
        super(state);
    }

    @Override
    public void init(Context context) {
        // EventBus throws if the same subscriber is registered twice, so repeated init calls are
        // skipped here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForeground(NotifyChangeForegroundEvent event) {
        // Only events whose getWhat() is 1 start a load; other values are ignored.
        if (event.getWhat() == 1) {
            b();
        }
    }

    @Override
    public void destroy() {
        // The base teardown runs before this subscriber stops receiving foreground events.
        super.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isValidAd(AppInfo info) {
        // An ad counts only when it is both ready and available.
        return info.isReady() && info.isAvailable();
    }

    @Override
    protected String getPlacementId() {
        return PLACEMENT_ID;
    }
}
