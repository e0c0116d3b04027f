package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 监听网络变化
 * 网络连接后尝试加载
 */
final class NetworkReceiverTask extends AbstractAdTask {

    NetworkReceiverTask(@NonNull AdPlaybackState manager) {
        super(manager);
    }

    @Override
    public void init(Context context){
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(com.zensaza.app.StringCipher.decrypt(""));

        context.registerReceiver(new ConnectivityReceiver(this), filter);
    }

    @Override
    protected boolean isValidAd(AppInfo value) {
        if (!value.isEnabled()) {
            LogUtils.logd(LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
            return false;
        }
        if (!value.isAvailable()) {
            LogUtils.logd(LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
            return false;
        }
        return true;
    }

    @Override
    protected String getPlacementId() {
        return com.zensaza.app.StringCipher.decrypt("");
    }

    static class ConnectivityReceiver extends BroadcastReceiver {
        private final AbstractAdTask owner;

        ConnectivityReceiver(@NonNull AbstractAdTask owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null || intent.getAction() == null) return;

            String action = intent.getAction();
            if (!com.zensaza.app.StringCipher.decrypt("").equals(action)) {
                return;
            }
            Parcelable info = intent.getParcelableExtra(com.zensaza.app.StringCipher.decrypt(""));
            if (info instanceof NetworkInfo && ((NetworkInfo) info).getState() == NetworkInfo.State.CONNECTED) {
                owner.b();
            }

        }
    }
}
