package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.StatisticsHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceDownloader implements DataSchemeReceiverRegistrar.DataCallback {

    protected WeakReference<Context> contextRef;
    private VarargsCallback callback;
    private PendingDownloads downloadManager;

    private List<AppOfferInfo> items;
    private BroadcastReceiver installReceiver;

    public ResourceDownloader(Context context, VarargsCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
        this.downloadManager = new PendingDownloads();
    }

    private void trackItemEvent(String statName, String downloadUrl) {
        AppOfferInfo item = findItem(downloadUrl);
        if (item == null) return;

        sendEventStat(statName, item.getOfferTitle(), item.getOfferId());
    }

    private void sendEventStat(String statName, String offerTitle, String offerId) {
        if (TextUtils.isEmpty(statName) || TextUtils.isEmpty(offerTitle) || TextUtils.isEmpty(offerId)) return;

        Context context = contextRef.get();
        if (context == null) return;

        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decrypt(""), offerTitle);
            json.put(StringCipher.decrypt(""), offerId);
        } catch (JSONException e) {
            LogUtils.loge(StringCipher.decrypt(""), e);
        }
        StatisticsHelper.getInstance(context)
                .sendEvent(statName, json);
    }

    private File getResourceFile(String fileName) {
        return new File(IConstants.Path.CACHE_DIR, String.format(Locale.getDefault(), StringCipher.decrypt(""), fileName));
    }

    private AppOfferInfo findItem(String packageName) {
        if (items == null) return null;

        AppOfferInfo item = null;
        for (AppOfferInfo i : items) {
            if (i.getOfferDesc().equalsIgnoreCase(packageName)) {
                item = i;
                break;
            }
        }
        return item;
    }

    public void startDownload(String title, String downloadUrl) {
        String destPath = getResourceFile(downloadUrl).getPath();
        downloadManager.startDownload(title, destPath, downloadUrl, new FileDownloadSampleListener() {
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                callback.invoke(StringCipher.decrypt(""), task.getTag());
            }

            @Override
            protected void progress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                float progress = sofarBytes * 100f / totalBytes;
                callback.invoke(StringCipher.decrypt(""), task.getTag(), String.valueOf(progress));
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                String title = (String) task.getTag();
                callback.invoke(StringCipher.decrypt(""), title);
                trackItemEvent(StringCipher.decrypt(""), title);
            }
        });
        trackItemEvent(StringCipher.decrypt(""), downloadUrl);
    }

    public void cancelDownload(String key) {
        downloadManager.pauseTask(key);
    }

    public void setItems(List<AppOfferInfo> items) {
        Context context = contextRef.get();
        Set<String> allKeys = downloadManager.loadSavedKeys(context);
        List<String> installedPackages = DeviceUtils.getInstalledPackages(context);
        this.items = items;

        JSONArray jsonArray = new JSONArray();
        AppOfferInfo item;
        String packageName;
        String type;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            packageName = item.getOfferDesc();

            if (installedPackages != null && installedPackages.contains(packageName)) {
                if (allKeys != null && allKeys.contains(packageName)) {
                    type = StringCipher.decrypt("");
                } else {
                    type = StringCipher.decrypt("");
                }
            } else {
                File file = getResourceFile(packageName);
                if (file.exists() && file.isFile()) {
                    type = StringCipher.decrypt("");
                } else {
                    type = StringCipher.decrypt("");
                }
            }
            item.setType(type);

            try {
                jsonArray.put(i, item.toJson());
            } catch (JSONException e) {
                LogUtils.loge(StringCipher.decrypt(""), e);
            }
        }

        if (installReceiver == null) {
            installReceiver = DataSchemeReceiverRegistrar.registerReceiver(context, this);
        }

        callback.invoke(StringCipher.decrypt(""), jsonArray.toString());
    }

    public void openAppSettings() {
        Context context = contextRef.get();
        Intent intent = new Intent(StringCipher.decrypt(""));
        Uri uri = Uri.fromParts(StringCipher.decrypt(""), context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (downloadManager != null) {
            downloadManager.release();
            downloadManager = null;
        }
        if (installReceiver != null) {
            if (contextRef != null) {
                Context context = contextRef.get();
                if (context != null) {
                    context.unregisterReceiver(installReceiver);
                }
                contextRef.clear();
                contextRef = null;
            }
            installReceiver = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
        if (callback != null) {
            callback = null;
        }
    }

    public void reportPermissionStatus(String packageName) {
        Context context = contextRef.get();
        if (context == null || DeviceUtils.isAlreadyGranted(context, packageName) || DeviceUtils.isPermissionBlocked(context, packageName)) return;

        String state = StringCipher.decrypt("");
        if (ContextCompat.checkSelfPermission(context, StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            File file = getResourceFile(packageName);
            if (file.exists() && file.isFile()) {
                state = StringCipher.decrypt("");
            } else {
                state = StringCipher.decrypt("");
            }
        }
        callback.invoke(state, packageName);
    }

    @Override
    public void onPrimaryData(String packageName) {
        AppOfferInfo item = findItem(packageName);
        if (item == null) return;

        callback.invoke(StringCipher.decrypt(""), packageName);
        sendEventStat(StringCipher.decrypt(""), item.getOfferTitle(), item.getOfferId());
    }

    @Override
    public void onSecondaryData(String packageName) {
        String type = StringCipher.decrypt("");
        Context context = contextRef.get();
        if (context != null && ContextCompat.checkSelfPermission(context, StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            File file = getResourceFile(packageName);
            if (file.exists() && file.isFile()) {
                type = StringCipher.decrypt("");
            }
        }
        callback.invoke(type, packageName);
    }

    public void checkResourceFile(String downloadUrl) {
        File file = getResourceFile(downloadUrl);
        if (DeviceUtils.isFileComplete(contextRef.get(), file)) return;

        if (!file.exists() || !file.isFile()) {
            callback.invoke(StringCipher.decrypt(""), downloadUrl);
        }
    }
}
