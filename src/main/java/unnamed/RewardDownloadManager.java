package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.TaskDialog;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.model.event.NotifyChangeForegroundEvent;
import com.obraren.sceneadsdk.statistics.StatisticsReporter;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 激励视频下载管理器，管理后台下载的应用。
 *
 * 请通过addDownloadInfo方法添加下载信息。
 */
public class RewardDownloadManager {

    private static final String eventKey = StringDecoder.decode("");
    private static volatile RewardDownloadManager instance;
    /**
     * key 为下载 id，value 为下载信息
     */
    private Map<String, RewardDownloadInfo> downloadInfos = new HashMap<>();
    /**
     * key 为下载地址，value 为对应的下载器
     */
    private Map<String, Downloader> downloaders = new HashMap<>();
    /**
     * 下载监听器
     */
    private List<DownloadCallback> listeners;
    /**
     * 下载事件监听器
     */
    private DownloadEventListener downloadEventListener = new DownloadEventListener() {
        @Override
        public void onDownloadStarted(String downloadId) {
            updateStatus(downloadId, 0);
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            if (downloadInfos.get(downloadId) != null) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                ThreadHelper.postToMainDelayed(() -> AppToast.make(SceneAdSdk.getApplication(), StringDecoder.decode(""), Toast.LENGTH_LONG).show(), 250);
            }
        }

        @Override
        public void onDownloadFinished(String downloadId) {
            updateStatus(downloadId, -2);
            if (downloadInfos.get(downloadId) != null) {
                ThreadHelper.postToMain(() -> AppToast.make(SceneAdSdk.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show());
            }
        }

        @Override
        public void onDownloadFailed(String downloadId) {
            updateStatus(downloadId, -1);

        }

        @Override
        public void onDownloadProgress(String downloadId) {
        }
    };
    /**
     * 数据观察者
     */
    private List<RewardDataListener> observers;
    private Map<String, Integer> installPromptCounts = new HashMap<>();

    private RewardDownloadManager() {
        observers = new LinkedList<>();
        listeners = new LinkedList<>();
        SceneAdSdk.registerInstallReceiver();
        EventBus.getDefault().register(this);
    }

    private void notifyDownloadListeners(RewardDownloadInfo downloadInfo) {
        for (DownloadCallback downloadCallback : listeners) {
            downloadCallback.onDownloaded(downloadInfo);
        }
    }

    private void notifyObservers() {
        List<RewardDownloadInfo> tmp = new LinkedList<>(downloadInfos.values());
        for (RewardDataListener listener : observers) {
            listener.onDataReady(tmp);
        }
    }

    public static RewardDownloadManager getInstance() {
        if (instance == null) {
            synchronized (RewardDownloadManager.class) {
                if (instance == null) {
                    instance = new RewardDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新下载状态
     *
     * @param downloadId 下载 id
     * @param status     状态
     */
    private void updateStatus(String downloadId, int status) {
        RewardDownloadInfo downloadInfo;
        synchronized (this) {
            downloadInfo = downloadInfos.get(downloadId);
            if (downloadInfo != null) {
                downloadInfo.changeStatus(status);
                ThreadHelper.postToMain(() -> notifyDownloadListeners(downloadInfo));
                reportStatus(downloadInfo.getAppName(), status);
            }
        }
    }

    private void scheduleNotifyObservers() {
        ThreadHelper.postToMain(this::notifyObservers);
    }

    private synchronized void showPendingInstallDialog() {
        Activity currentActivity = SceneAdSdk.getTopActivity();
        if (currentActivity == null) {
            return;
        }

        Collection<RewardDownloadInfo> downloadInfos = getDownloadInfos();
        if (downloadInfos == null) {
            return;
        }

        for (RewardDownloadInfo downloadInfo : downloadInfos) {
            if (downloadInfo.getStatus() == -2 && !
                    TextUtils.isEmpty(downloadInfo.getPackageName())) {
                Integer count = installPromptCounts.get(downloadInfo.getPackageName());
                if (count == null) {
                    count = 0;
                }
                // 每个包最多提示两次
                if (count < 2) {
                    TaskDialog dialog = new TaskDialog(currentActivity);
                    dialog.show();
                    count++;
                    installPromptCounts.put(downloadInfo.getPackageName(), count);
                    return;
                }
            }
        }
    }

    /**
     * 汇报下载状态
     *
     * @param appName appName
     * @param status  下载状态
     */
    private void reportStatus(final String appName, int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(""), appName);
        String statusString = StringDecoder.decode("");
        switch (status) {
            case -2:
                statusString = StringDecoder.decode("");
                break;
            case 1:
                statusString = StringDecoder.decode("");
                break;
            case 2:
                statusString = StringDecoder.decode("");
                break;
            default:
                break;
        }
        map.put(StringDecoder.decode(""), statusString);
        StatisticsReporter.getInstance(SceneAdSdk.getApplication()).report(StringDecoder.decode(""), map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleChangeForeground(NotifyChangeForegroundEvent event) {
        if (event == null) {
            return;
        }

        if (event.getWhat() == 1)
        {
            showPendingInstallDialog();
        }
    }

    /**
     * 移除下载监听器
     */
    public void removeListener(DownloadCallback l) {
        if (l != null) {
            synchronized (this) {
                listeners.remove(l);
            }
        }
    }

    /**
     * 移除下载信息
     */
    public void removeDownloadInfoById(String downloadId) {
        synchronized (this) {
            downloadInfos.remove(downloadId);
            // 通知数据观察者
            scheduleNotifyObservers();
        }
    }

    /**
     * 删除数据观察者
     */
    public void removeObserver(RewardDataListener l) {
        if (l != null) {
            synchronized (this) {
                observers.remove(l);
            }
        }
    }


    public void addDownloadInfo(RewardDownloadInfo downLoadInfo) {
        if (downLoadInfo != null) {
            synchronized (this) {
                String url = downLoadInfo.getDownloadUrl();
                // 添加下载器
                if (downloaders.get(url) == null) {
                    Downloader downloader = DownloaderFactory.create(url);
                    downloader.setEventListener(downloadEventListener);
                    downloaders.put(url, downloader);
                }
                // 添加下载信息
                if (!downloadInfos.containsKey(downLoadInfo.getDownloadId())) {
                    downloadInfos.put(downLoadInfo.getDownloadId(), downLoadInfo);
                }
                // 通知一下数据观察者
                scheduleNotifyObservers();
            }
        }
    }


    public void checkDownloadInfo(RewardDownloadInfo downLoadInfo) {
        if (downLoadInfo != null && TextUtils.isEmpty(downLoadInfo.getDownloadId())) {
        }
    }

    /**
     * 添加观察者
     */
    public void addObserver(RewardDataListener l) {
        if (l != null) {
            synchronized (this) {
                if (!observers.contains(l)) {
                    observers.add(l);
                }
            }
        }
    }

    /**
     * 添加下载监听器
     */
    public void addListener(DownloadCallback l) {
        if (l != null) {
            synchronized (this) {
                if (!listeners.contains(l)) {
                    listeners.add(l);
                }
            }
        }
    }

    /**
     * 获取下载信息
     */
    public Collection<RewardDownloadInfo> getDownloadInfos() {
        synchronized (this) {
            return downloadInfos.values();
        }
    }

    /**
     * 根据下载id，获取下载信息
     *
     * @param taskId 下载id
     */
    public RewardDownloadInfo getDownloadInfo(String taskId) {
        return downloadInfos.get(taskId);
    }

    /**
     * 删除下载信息
     */
    public void removeDownloadInfo(RewardDownloadInfo info) {
        if (info != null) {
            removeDownloadInfoById(info.getDownloadId());
        }
    }


    /**
     * 应用安装后更新对应下载信息的状态
     */
    public void onPackageInstalled(String packageName) {
        synchronized (this) {
            for (Map.Entry<String, RewardDownloadInfo> downloadInfoEntry : downloadInfos.entrySet()) {
                RewardDownloadInfo downLoadInfo = downloadInfoEntry.getValue();
                if (downLoadInfo != null && TextUtils.equals(downLoadInfo.getPackageName(), packageName)) {
                    updateStatus(downloadInfoEntry.getKey(), 1);
                    if (downloadInfos.get(downloadInfoEntry.getKey()) != null) {
                        ThreadHelper.postToMain(() -> AppToast.make(SceneAdSdk.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show());
                    }
                }
            }
        }
    }

}
