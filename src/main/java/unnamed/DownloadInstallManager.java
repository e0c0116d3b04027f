/*
 * Downloads files with the system DownloadManager, hands each successful download to
 * DeviceUtils.installApk, and clears the package cache once a matching package broadcast arrives.
 * startDownload records each enqueued id in downloadIds. When a key is given, it also maps the id
 * to that key and adds the key to downloadKeys, and to pendingInstallKeys if install is pending.
 * The two receivers then drain these collections. When all three are empty, releaseIfIdle
 * unregisters both receivers and drops the singleton, so the next getInstance builds and registers
 * a new one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadInstallManager {


    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadReceiver;
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Lets the completion receiver find a download's key and drop it from downloadKeys; ids
     * enqueued with an empty key have no entry here.
     */
    private ConcurrentHashMap<Long, String> keyByDownloadId;
    /**
     * Ids enqueued by this instance; completion broadcasts for any other id are ignored, so
     * downloads started elsewhere never reach the query or install step.
     */
    private Set<Long> downloadIds;
    /**
     * A key leaves this list only when a package broadcast carries a package name equal to it.
     */
    private List<String> pendingInstallKeys;
    private List<String> downloadKeys;
    private static volatile DownloadInstallManager instance;

    /**
     * Keeps the application context so the long-lived singleton holds no Activity. The collections
     * are concurrent because startDownload runs on a worker thread while the receivers run on the
     * main thread. Registering here means construction alone starts listening.
     */
    private DownloadInstallManager(Context context) {
        this.context = context.getApplicationContext();
        downloadKeys = Collections.synchronizedList(new ArrayList<String>());
        pendingInstallKeys = Collections.synchronizedList(new ArrayList<String>());
        keyByDownloadId = new ConcurrentHashMap<>();
        downloadIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
        register();
    }

    /**
     * Nulling instance means the next getInstance call creates a new manager with freshly
     * registered receivers.
     */
    private void cleanup() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        downloadKeys.clear();
        pendingInstallKeys.clear();
        keyByDownloadId.clear();
        downloadIds.clear();
        instance = null;

    }

    private void register() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only broadcasts whose action equals the decrypted value proceed; the package
                // name is the scheme-specific part of the intent data.
                if (intent.getAction().equals(StringCipher.decrypt(""))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (pendingInstallKeys.contains(packageName)) {
                        // The key is removed only after its cache is cleared, and only then may
                        // the manager release itself.
                        DeviceUtils.clearPackageCache(context, packageName);
                        pendingInstallKeys.remove(packageName);
                        releaseIfIdle();
                    }
                }
            }
        };
        // The filter needs both the action and a data scheme, so broadcasts without matching data
        // are never delivered.
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringCipher.decrypt(""));
        packageFilter.addDataScheme(StringCipher.decrypt(""));
        context.registerReceiver(packageReceiver, packageFilter);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringCipher.decrypt(""))) {
                    long downloadId = intent.getLongExtra(StringCipher.decrypt(""), -1);
                    // The remove call both tests membership and consumes the id, so a repeated or
                    // foreign completion broadcast returns here before any query.
                    if (!downloadIds.remove(downloadId)) {
                        return;
                    }
                    //获取下载文件的路径
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        cursor = downloadManager.query(query);
                        // filePath stays null unless the row exists and its status is successful.
                        // In that case installation is skipped, but the key is still released
                        // below.
                        if (cursor.moveToFirst()
                                && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                == DownloadManager.STATUS_SUCCESSFUL) {
                            //获取下载文件路径,android7.0的记录方式有变化
                            if (Build.VERSION.SDK_INT > 23) {
                                // On these SDK levels the column holds a URI string, so only its
                                // path part is used as the file path.
                                String fileUri = cursor.getString(cursor.getColumnIndex(StringCipher.decrypt("")));
                                if (fileUri != null) {
                                    filePath = Uri.parse(fileUri).getPath();
                                }
                            } else {
                                filePath = cursor.getString(cursor.getColumnIndex(StringCipher.decrypt("")));
                            }

                        }
                    } catch (Exception e) {
                        // Query errors are only printed; filePath then stays null and the
                        // bookkeeping below still runs.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (filePath != null) {
                        DeviceUtils.installApk(DownloadInstallManager.this.context, new File(filePath));
                    }
                    // With no key for this id, get returns null, and removing null from
                    // downloadKeys leaves it unchanged.
                    String key = keyByDownloadId.get(downloadId);
                    downloadKeys.remove(key);
                    releaseIfIdle();
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(StringCipher.decrypt("")));
    }

    /**
     * Double-checked locking on the volatile field makes only one manager per live instance. The
     * context argument is used only on the first call after a release.
     */
    public static DownloadInstallManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadInstallManager.class) {
                if (instance == null) {
                    instance = new DownloadInstallManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Runs after each removal by a receiver; any outstanding download id, download key or pending
     * install key keeps both receivers registered.
     */
    private void releaseIfIdle() {
        if (downloadKeys.isEmpty() && pendingInstallKeys.isEmpty() && downloadIds.isEmpty()) {
            cleanup();
        }
    }

    /**
     * Tears down regardless of outstanding downloads, so later completion broadcasts for those ids
     * are no longer received.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.cleanup();
        }
    }

    /**
     * 异步下载调用下载方法
     *
     * @param fileName 保存下载包的名称如果为null默认为时间戳
     */
    public void downloadAsync(String fileName, String url, String key, boolean pendingInstall) {
        // Setting up the download runs off the calling thread; failures are reported from that
        // worker through a toast posted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(fileName, url, key, pendingInstall);
            }
        }).start();
    }


    /**
     * 执行下载过程，在子线程执行
     */
    private void startDownload(String fileName, String url, String key, boolean pendingInstall) {
        // Fetched lazily on the first download. The completion receiver queries it only for ids
        // that passed its check, and those ids were all enqueued here after this assignment.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(
                    StringCipher.decrypt(""));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // A null fileName falls back to the current time in milliseconds. The suffix is
            // appended only when missing, so a name that already ends with it is not doubled.
            String nameWithExt = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
            if (!nameWithExt.endsWith(StringCipher.decrypt(""))) {
                nameWithExt = nameWithExt + StringCipher.decrypt("");
            }
            request.setDestinationInExternalPublicDir(IConstants.FilePath.DOWNLOAD_DIR, nameWithExt);
            request.setDescription((fileName != null ? fileName : "") + StringCipher.decrypt(""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringCipher.decrypt(""));
            //设置可被媒体文件扫描到
            request.allowScanningByMediaScanner();
            //设置可以显示在下载界面上
            request.setVisibleInDownloadsUi(true);
            // The id is tracked only after enqueue returns; if anything above throws, nothing is
            // recorded and only the toast is shown.
            long downloadId = downloadManager.enqueue(request);
            downloadIds.add(downloadId);
            // With an empty key the download is still tracked by id and installed on success, but
            // no package cache clearing ever happens for it.
            if (!TextUtils.isEmpty(key)) {
                keyByDownloadId.put(downloadId, key);
                downloadKeys.add(key);
                // 如果应该安装才放进这个队列中
                if (pendingInstall) {
                    pendingInstallKeys.add(key);
                }
            }
        } catch (final Exception e) {
            // The exception is caught on the worker thread, so the toast is posted to the main
            // looper. A null fileName is concatenated as the text "null".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(
                            context,
                            fileName + StringCipher.decrypt(""),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            });
        }
    }
}
