package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import c.x.s.InsideGuideService;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

final class PackageChangeReceiver extends BroadcastReceiver {

    private static final String TAG = InsideGuideService.TAG;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();

        if (action.equals(StringCipher.decrypt(""))
                || action.equals(StringCipher.decrypt(""))) {
            LogUtils.logd(TAG, StringCipher.decrypt(""));
            if (context == null || intent.getData() == null) {
                return;
            }

            ThreadHelper.runOnWorker(new PackageChangeTask(context, intent));
        }
    }

    /**
     * 注册接收广播
     */
    void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringCipher.decrypt(""));
        intentFilter.addAction(StringCipher.decrypt(""));
        intentFilter.addDataScheme(StringCipher.decrypt(""));
        intentFilter.setPriority(1000);
        context.registerReceiver(this, intentFilter);
    }

    static class PackageChangeTask implements Runnable {

        private final Context context;
        private final Intent intent;

        PackageChangeTask(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void run() {
            String packageName = intent.getData().getSchemeSpecificPart();
            if (packageName == null) {
                return;
            }

            InsideGuideManager manager = InsideGuideManager.getInstance(context);
            if (packageName.equals(manager.getCurrentPackageName())) {
                LogUtils.logd(TAG, StringCipher.decrypt(""));
                String version = null;
                AppInfo appInfo = manager.getAppInfo();
                if (appInfo != null) {
                    version = appInfo.getVersion();
                }
                if (TextUtils.isEmpty(version)) {
                    return;
                }

                EventBuilder.create()
                        .setCategory(StringCipher.decrypt(""))
                        .setLabel(packageName)
                        .setAction(version)
                        .send();

                DeviceUtils.handlePackageChange(context, packageName);
            }
        }
    }

}
