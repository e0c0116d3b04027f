package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 应用安装和变化的监听：装上时 onPrimaryData，更新或卸载时 onSecondaryData，都给出包名
 */
public class DataSchemeReceiverRegistrar {

    public interface DataCallback {

        void onPrimaryData(String packageName);

        void onSecondaryData(String packageName);
    }

    public static BroadcastReceiver registerReceiver(Context context, DataCallback callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() == null) {
                    return;
                }
                String packageName = intent.getData().getSchemeSpecificPart();
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
                        && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    callback.onPrimaryData(packageName);
                } else {
                    callback.onSecondaryData(packageName);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        return receiver;
    }
}
