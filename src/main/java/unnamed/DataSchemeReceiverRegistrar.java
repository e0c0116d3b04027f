package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/**
 * 应用安装和变化的广播：安装时交出包名（onPrimaryData），替换或卸载时交出包名以便重新检查（onSecondaryData）
 */
public final class DataSchemeReceiverRegistrar {

    public interface DataCallback {
        void onPrimaryData(String packageName);

        void onSecondaryData(String packageName);
    }

    public static BroadcastReceiver registerReceiver(Context context, final DataCallback callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Uri data = intent.getData();
                // For package: URIs the scheme-specific part is the package name.
                String packageName = data == null ? null : data.getSchemeSpecificPart();
                if (packageName == null || callback == null) {
                    return;
                }
                // Only a fresh install counts here. An ADDED that carries EXTRA_REPLACING is part
                // of an update, and it goes to onSecondaryData along with REPLACED and REMOVED.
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
        // Package broadcasts carry a package: data URI; without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        // Returned so the caller can unregister it.
        return receiver;
    }
}
