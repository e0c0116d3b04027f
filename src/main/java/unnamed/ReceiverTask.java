package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 收到指定广播时触发加载
 */
final class ReceiverTask extends AbstractAdTask {

    ReceiverTask(@NonNull AdPlaybackState state) {
        super(state);
    }

    @Override
    public void init(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(StringCipher.decrypt(""));
        context.registerReceiver(new ActionReceiver(this), filter);
    }

    @Override
    protected boolean isValidAd(AppInfo info) {
        if (!info.isReady()) {
            LogUtils.logd(LOG_TAG, StringCipher.decrypt(""));
            return false;
        }
        if (!info.isConfigured()) {
            LogUtils.logd(LOG_TAG, StringCipher.decrypt(""));
            return false;
        }
        return true;
    }

    @Override
    protected String getPlacementId() {
        return StringCipher.decrypt("");
    }

    static class ActionReceiver extends BroadcastReceiver {

        private final AbstractAdTask owner;

        ActionReceiver(@NonNull AbstractAdTask task) {
            owner = task;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (StringCipher.decrypt("").equals(action)) {
                    owner.b();
                }
            }
        }
    }
}
