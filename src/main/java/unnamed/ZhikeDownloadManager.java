/*
 * Runs the app downloads that come from this ad source, keyed by download URL. startDownload
 * records a ZhikeDownloadBean, registers the download listener and broadcast receiver once, and
 * then takes one of three paths: it launches the app if it is installed, installs the file if it
 * is already downloaded, or starts the download task. The listener callbacks refresh or cancel a
 * custom progress notification and queue install reminders. The notification's button sends a
 * broadcast scoped to this package, which the receiver turns into a pause or a resume.
 * startDownloads runs a batch one task at a time, and each task's finish callback starts the next.
 * The downloadBeans lock guards both the bean map and notifyKeys.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.ZhikeAdData;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadManager2;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadUtils;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.ZhikeDownloadBean;
import com.obraren.sceneadsdk.adcore.installReminder.InstallReminderManager;
import com.obraren.sceneadsdk.adcore.installReminder.data.InstallAppData;
import com.obraren.sceneadsdk.adcore.utils.common.SizeFormatter;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ZhikeDownloadManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static ZhikeDownloadManager instance;

    /**
     * The application context is kept, so the singleton never holds on to an Activity that called
     * getInstance.
     */
    private final Context appContext;

    /**
     * The event IDs (download URLs) whose progress is drawn in a notification. A URL is added only
     * when startDownload is called with showNtf true. Reads and writes happen under the
     * downloadBeans lock.
     */
    private Set<String> notifyKeys = new HashSet<>();

    /**
     * Beans keyed by download URL, because startDownload passes the URL as the event ID. This
     * class only ever adds entries, so each URL is registered once for the life of the singleton.
     */
    private final Map<String, ZhikeDownloadBean> downloadBeans = new HashMap<>();

    private volatile boolean receiverRegistered;

    /**
     * The same action is used by the receiver's IntentFilter and by the pause button's Intent, so
     * the two must stay equal for button clicks to arrive.
     */
    private static final String downloadAction = StringCipher.decrypt("");

    /**
     * The Intent extra that carries the event ID from the pause button back to actionReceiver.
     */
    private static final String extraKey = StringCipher.decrypt("");

    /**
     * Receives callbacks from DownloadUtils, keyed by download URL. onWarning and onDebug redraw
     * the notification, recordEvent redraws it at a limited rate, and onInfo and onVerbose remove
     * it.
     */
    private EventTracker2 downloadListener = new EventTracker2() {

        @Override
        public void onWarning(String eventId) {
            showNotification(eventId);

            // Only URLs registered through startDownload have a bean, so callbacks for batch
            // downloads from startDownloads report nothing here.
            ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

            if (downloadBean != null) {
                reportPackageEvent(StringCipher.decrypt(""), downloadBean.getPackageName());
            }

        }

        @Override
        public void recordEvent(String eventId, int total, long count) {

            // This takes the same lock as showNotification. Java monitors are reentrant, so
            // calling showNotification from inside this block does not deadlock.
            synchronized (downloadBeans) {
                ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

                if (downloadBean == null) {
                    return;
                }

                //限制通知刷新频率
                if ((System.currentTimeMillis() - downloadBean.getLastUpdateTime()) > 1000) {
                    // At most one redraw per second per task. If the last update was at t=1000 ms,
                    // a callback at t=1500 is skipped (a gap of 500) and one at t=2100 redraws.
                    showNotification(eventId);
                    downloadBean.setLastUpdateTime(System.currentTimeMillis());
                }

            }

        }

        @Override
        public void onDebug(String eventId) {
            showNotification(eventId);

            ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

            if (downloadBean != null) {
                reportPackageEvent(StringCipher.decrypt(""), downloadBean.getPackageName());
            }
        }

        @Override
        public void onInfo(String eventId) {
            // The progress notification is removed first. For a registered URL, an install
            // reminder is then queued, using the file path DownloadUtils derives from the URL.
            cancelNotification(eventId);

            ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

            if (downloadBean != null) {
                reportPackageEvent(StringCipher.decrypt(""), downloadBean.getPackageName());

                // 通知安装
                InstallAppData data = new InstallAppData();
                data.setAdSource(StringCipher.decrypt(""));
                data.setPackageName(downloadBean.getPackageName());
                data.setFilePath(DownloadUtils.getFilePath(downloadBean.getDownloadUrl()));
                InstallReminderManager.getInstance().scan(data);

                // 校验文件是否存在
                File file = new File(DownloadUtils.getFilePath(downloadBean.getDownloadUrl()));
                // The second event is reported only when that path points to an existing regular
                // file, not a missing path or a directory.
                if (appContext != null && file.exists() && file.isFile()) {
                    reportAdEvent(StringCipher.decrypt(""), downloadBean.getPackageName());
                }
            }
        }

        @Override
        public void onVerbose(String eventId) {
            // Removes the notification and reports the package event, with no install step.
            cancelNotification(eventId);

            ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

            if (downloadBean != null) {
                reportPackageEvent(StringCipher.decrypt(""), downloadBean.getPackageName());
            }
        }
    };
    /**
     * Taken once when the singleton is built and used as the notification's "when" time, so every
     * download notification shows this same time.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Handles clicks on the notification's pause button and toggles the task between paused and
     * downloading.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            // The analytics hook runs before any early return, so every delivered broadcast is
            // seen by it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, data);

            if (data == null || data.getAction() == null) {
                return;
            }

            if (downloadAction.equals(data.getAction())) {
                String eventId = data.getStringExtra(extraKey);
                if (!TextUtils.isEmpty(eventId)) {

                    //-2 为暂停状态
                    boolean isPause = DownloadUtils.getStatus(eventId) == -2;

                    //处于暂停状态时,点击按钮则重新下载
                    if (isPause) {
                        // The stored bean already exists, so addDownloadBean returns early and
                        // keeps the original app and package names. showNtf false does not remove
                        // the URL from notifyKeys, so the notification keeps updating.
                        downloadApp(eventId, null, null);
                    } else {
                        //处于下载状态，点击按钮则暂停
                        DownloadUtils.getInstance(context).removeTask(eventId);
                        // Redrawn right after the task is removed, so the button and state text
                        // match the status DownloadUtils now reports.
                        showNotification(eventId);
                    }
                }
            }
        }
    };
    /**
     * Ad plans keyed by package name. consumeAdPlan reads this map but never removes from it.
     */
    private Map<String, AdPlanDto> adPlans = new ConcurrentHashMap<>();

    /**
     * 获取单例
     */
    public static ZhikeDownloadManager getInstance(Context context) {
        // The first check avoids the lock once the instance exists. The second check, inside the
        // lock, stops two threads from both building it.
        if (null == instance) {
            synchronized (ZhikeDownloadManager.class) {

                if (null == instance) {
                    instance = new ZhikeDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true and reports an event when a plan is stored for the package. The plan stays in
     * the map, so later calls return true again.
     */
    public boolean consumeAdPlan(String packageName) {
        AdPlanDto value = adPlans.get(packageName);
        if (value != null) {
            reportAdEvent(StringCipher.decrypt(""), packageName);
            return true;
        } else {
            return false;
        }
    }

    public void putAdPlan(String packageName, AdPlanDto adPlanDto) {
        adPlans.put(packageName, adPlanDto);
    }

    private ZhikeDownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The flag makes this a no-op after the first call, which matters because startDownload calls
     * it every time.
     */
    private void registerDownloadReceiver() {
        if (!receiverRegistered) {
            DownloadUtils.getInstance(appContext).addListener(downloadListener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(downloadAction);
            // The pause Intent adds the same category, and an IntentFilter with a category only
            // matches Intents that carry it.
            intentFilter.addCategory(appContext.getPackageName());
            // On API 26 and above the flags overload is used so the receiver is registered as not
            // exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(actionReceiver, intentFilter);
            }
            receiverRegistered = true;
        }
    }

    /**
     * A duplicate event ID returns early. Its showNtf value is then ignored, and DownloadManager2
     * is not asked to enqueue the package a second time.
     */
    private void addDownloadBean(String eventId, String appName, String packageName, boolean showNtf) {
        synchronized (downloadBeans) {

            if (downloadBeans.containsKey(eventId)) {
                return;
            }

            downloadBeans.put(eventId, new ZhikeDownloadBean(eventId, appName, packageName));

            if (showNtf) {
                notifyKeys.add(eventId);
            }
        }

        // This call sits outside the lock, so the enqueue does not hold up download callbacks
        // waiting on downloadBeans.
        DownloadManager2.getInstance().enqueue(packageName);
    }

    /**
     * The whole method runs under the lock. It draws nothing unless the event ID is in notifyKeys
     * and has a bean.
     */
    private void showNotification(String eventId) {
        synchronized (downloadBeans) {
            if (!notifyKeys.contains(eventId)) {
                return;
            }

            ZhikeDownloadBean downloadBean = downloadBeans.get(eventId);

            if (downloadBean == null) {
                return;
            }

            try {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext,
                        StringCipher.decrypt(""));
                RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(),
                        R.layout.sceneadsdk_zhike_download_notification_layout);
                // setAutoCancel(true) appears later in the chain and overrides the earlier false,
                // so tapping the notification body dismisses it.
                builder.setAutoCancel(false)
                        .setCustomContentView(remoteViews)
                        .setWhen(startTime)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setChannelId(StringCipher.decrypt(""))
                        .setSmallIcon(android.R.drawable.stat_sys_download);

                remoteViews.setTextViewText(R.id.download_name, downloadBean.getAppName());
                long total = DownloadUtils.getTotalSize(eventId);
                long downloaded = DownloadUtils.getDownloadedSize(eventId);
                remoteViews.setTextViewText(R.id.download_size_info, String.format(StringCipher.decrypt(""),
                        SizeFormatter.formatSize(downloaded, 1), SizeFormatter.formatSize(total, 1)));
                int progress = DownloadUtils.getProgress(eventId);
                // The bar's maximum is 100, so a progress value of 45 fills 45 percent.
                remoteViews.setProgressBar(R.id.download_notification_progressbar, 100, progress, false);

                int status = DownloadUtils.getStatus(eventId);
                String btnText = StringCipher.decrypt("");
                String stateText = StringCipher.decrypt("");

                //-2 为暂停状态
                if (status == -2) {
                    // Status -2 swaps both the button text and the state text, so the button
                    // offers the opposite action of the current state.
                    btnText = StringCipher.decrypt("");
                    stateText = StringCipher.decrypt("");
                }

                remoteViews.setTextViewText(R.id.download_state, stateText);

                remoteViews.setTextViewText(R.id.pause_btn, btnText);
                // Each redraw attaches a fresh PendingIntent, so the button always carries the
                // current event ID.
                remoteViews.setOnClickPendingIntent(R.id.pause_btn, createPauseIntent(eventId));

                Notification notification = builder.build();
                NotificationManager notificationManager;
                notificationManager = (NotificationManager) appContext.getSystemService(StringCipher.decrypt(""));

                // On API 26 and above a notification needs its channel to exist before notify.
                // Creating a channel that already exists is allowed, so this runs on every redraw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(StringCipher.decrypt(""),
                            StringCipher.decrypt(""), NotificationManager.IMPORTANCE_LOW);
                    channel.enableVibration(false);
                    notificationManager.createNotificationChannel(channel);
                }

                // The ID comes from the event ID, so each redraw replaces the same notification
                // and cancelNotification removes it.
                int notificationId = DownloadUtils.getNotificationId(eventId);
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private PendingIntent createPauseIntent(String key) {
        Intent pauseIntent = new Intent();
        pauseIntent.putExtra(extraKey, key);
        pauseIntent.setAction(downloadAction);
        // Setting the package makes the broadcast go only to this app's own receiver.
        pauseIntent.setPackage(appContext.getPackageName());
        pauseIntent.addCategory(appContext.getPackageName());
        //每个任务有唯一的一个key，抹去低位2个bit，保证一组(4个)任务使用一个PendingIntent
        int notificationId = DownloadUtils.getNotificationId(key);
        //noinspection WrongConstant
        PushAutoTrackHelper.hookIntentGetBroadcast(appContext, notificationId >> 2, pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Request codes group notification IDs in fours: IDs 8 to 11 all give 2. The Intents
        // differ only in extras, so they match as one PendingIntent, and with FLAG_UPDATE_CURRENT
        // the most recently built event ID replaces the extras for the whole group.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, notificationId >> 2, pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, appContext, notificationId >> 2, pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Uses the same ID scheme as showNotification. Failures are only logged.
     */
    private void cancelNotification(String eventId) {
        try {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(StringCipher.decrypt(""));
            manager.cancel(DownloadUtils.getNotificationId(eventId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument order differs from startDownload, so the names are reordered here, and no
     * notification is requested.
     */
    public void downloadApp(String downloadUrl, String packageName, String appName) {
        startDownload(downloadUrl, appName, packageName, false);

    }

    /**
     * Downloads up to number eligible entries one after another, without beans or notifications.
     */
    public void startDownloads(List<ZhikeAdData> zhikeAdDataList, int number) {
        final List<ZhikeAdData> list = new ArrayList<>();
        StringBuilder idList = new StringBuilder();
        StringBuilder infoList = new StringBuilder();

        for (ZhikeAdData e : zhikeAdDataList) {
            idList.append(StringCipher.decrypt("")).append(e.getPackageName()).append(StringCipher.decrypt(""));
            // An entry is taken only while the list is under number, and only if its URL is not
            // registered, its app is not installed and its file is not downloaded. With number=2
            // and three eligible entries, the first two are taken and the third is logged.
            if (list.size() < number
                    && !this.downloadBeans.containsKey(e.getDownloadUrl())
                    && !DeviceUtils.isAppInstalled(appContext, e.getPackageName())
                    && !DownloadUtils.isDownloaded(e.getDownloadUrl())) {
                list.add(e);
                infoList.append(StringCipher.decrypt("")).append(e.getPackageName())
                        .append(StringCipher.decrypt("")).append(e.getDownloadUrl()).append(StringCipher.decrypt(""));
            } else {
                LogUtils.logw(null, StringCipher.decrypt("") + e.getPackageName());
            }
        }


        LogUtils.logw(null, StringCipher.decrypt("") + number + StringCipher.decrypt("") + idList.toString());
        // Nothing qualifies, so no download is started and no listener is created.
        if (list.size() == 0) {
            LogUtils.logw(null, StringCipher.decrypt(""));
            return;
        }
        LogUtils.logi(null, StringCipher.decrypt("") + list.size() + StringCipher.decrypt("") + infoList.toString());

        // index is the position in list of the task that is finishing. This holds because each
        // next download starts only from over(), so tasks finish in list order.
        BaseDownloadTask.FinishListener listener = new BaseDownloadTask.FinishListener() {

            private int index = 0;

            @Override
            public void over(BaseDownloadTask task) {
                // Both the finish listener and the task listener are detached, so this task cannot
                // call back into the chain again.
                task.removeFinishListener(this);
                task.setListener(null);
                // Whether tag 999 is set decides which event name is reported for list[index].
                // Both branches then continue the chain the same way.
                if (task.getTag(999) != null) {
                    LogUtils.loge(null, StringCipher.decrypt("") + index + StringCipher.decrypt("") + task.getTag() + StringCipher.decrypt("") + task.getPath());
                    ZhikeAdData data = list.get(index);
                    reportDownloadEvent(StringCipher.decrypt(""), data);
                } else {
                    LogUtils.logi(null, StringCipher.decrypt("") + index + StringCipher.decrypt("") + task.getTag() + StringCipher.decrypt("") + task.getPath());
                    ZhikeAdData data = list.get(index);
                    reportDownloadEvent(StringCipher.decrypt(""), data);
                }
                // The index moves forward before the next download starts, so the next over() call
                // reports the entry that was just started.
                index++;
                if (index < list.size()) {
                    ZhikeAdData data = list.get(index);
                    LogUtils.logi(null, StringCipher.decrypt("") + index + StringCipher.decrypt("") + data.getPackageName() + StringCipher.decrypt("") + data.getDownloadUrl());
                    reportDownloadEvent(StringCipher.decrypt(""), data);
                    DownloadUtils.getInstance(appContext).download(data.getDownloadUrl(), data.getPackageName(), this);
                } else {
                    LogUtils.logi(null, StringCipher.decrypt("") + index + StringCipher.decrypt(""));
                }

            }

        };

        // Only the first entry is started here. With three entries, over() for entry 0 starts
        // entry 1, over() for entry 1 starts entry 2, and over() for entry 2 brings index to 3 and
        // only logs.
        ZhikeAdData data = list.get(0);
        LogUtils.logi(null, StringCipher.decrypt("") + data.getPackageName() + StringCipher.decrypt("") + data.getDownloadUrl());
        DownloadUtils.getInstance(appContext).download(data.getDownloadUrl(), data.getPackageName(), listener);

    }

    /**
     * 发起下载
     *
     * @param packageName 安装包包名
     */
    public void startDownload(String downloadUrl, String appName, String packageName, boolean showNtf) {
        LogUtils.logi(null, StringCipher.decrypt("") + packageName + StringCipher.decrypt("") + downloadUrl);
        // The bean and the receiver are set up before the install check, so even the launch and
        // install paths leave the URL registered.
        addDownloadBean(downloadUrl, appName, packageName, showNtf);
        registerDownloadReceiver();

        //如果已经安装了，则直接打开应用
        if (DeviceUtils.isAppInstalled(appContext, packageName)) {
            // An installed app is launched, and the method returns without downloading.
            DeviceUtils.launchApp(appContext, packageName);
            reportPackageEvent(StringCipher.decrypt(""), packageName);
            return;
        }


        //如果文件不存在
        if (!DownloadUtils.isDownloaded(downloadUrl)) {
            //开始下载任务
            DownloadUtils.getInstance(appContext).updateTaskState(downloadUrl, appName, false);

            // The toast is shown as soon as the task state is updated, before any download
            // callback arrives.
            ToastUtils2.makeToast(appContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        } else {
            //文件已存在，直接安装
            File file = new File(DownloadUtils.getFilePath(downloadUrl));

            // The file already exists, so the install is started at once and a reminder is queued
            // with the same derived path.
            DeviceUtils.installApk(appContext, file);

            reportAdEvent(StringCipher.decrypt(""), packageName);

            // 通知安装
            InstallAppData data = new InstallAppData();
            data.setAdSource(StringCipher.decrypt(""));
            data.setPackageName(packageName);
            data.setFilePath(DownloadUtils.getFilePath(downloadUrl));
            InstallReminderManager.getInstance().scan(data);
        }
    }

    /**
     * The event name and package go into the extra map, and the record is sent through
     * reportAdFailure with the ad's ID, source ID and error code. Any exception, including one
     * from a null data object, is dropped.
     */
    public void reportDownloadEvent(String eventName, ZhikeAdData 智客Data) {
        try {
            Map<String, Object> extMap = new HashMap<>();
            extMap.put(StringCipher.decrypt(""), eventName);
            extMap.put(StringCipher.decrypt(""), 智客Data.getPackageName());
            AdStatisticsReporter.getInstance(appContext).reportAdFailure(String.valueOf(智客Data.getId()), 智客Data.getSourceId(), 智客Data.getErrorCode(), extMap);
        } catch (Exception e) {

        }
    }

    public void reportAdEvent(String eventName, String packageName) {
    }

    public void reportPackageEvent(String eventName, String packageName) {
    }
}
