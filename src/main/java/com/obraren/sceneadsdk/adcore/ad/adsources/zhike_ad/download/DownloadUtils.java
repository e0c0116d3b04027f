package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.EventTracker2;

/**
 * 智客应用的下载：用 FileDownloader 下载到应用目录，把开始、进度、暂停、完成、失败告诉监听者
 * （onWarning 开始、recordEvent 进度、onDebug 暂停、onInfo 完成、onVerbose 失败，均以下载地址为键）
 */
public class DownloadUtils {

    private static volatile DownloadUtils instance;

    /**
     * Callbacks iterate over a snapshot, so listeners can be added from another thread during an
     * event.
     */
    private final List<EventTracker2> listeners = new CopyOnWriteArrayList<>();

    private final FileDownloadListener taskListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void started(BaseDownloadTask task) {
            for (EventTracker2 listener : listeners) {
                listener.onWarning(task.getUrl());
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            for (EventTracker2 listener : listeners) {
                // The percentage is looked up by task id, not computed from the arguments;
                // totalBytes goes unused.
                listener.recordEvent(task.getUrl(), getProgress(task.getUrl()), soFarBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            for (EventTracker2 listener : listeners) {
                listener.onInfo(task.getUrl());
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            for (EventTracker2 listener : listeners) {
                listener.onDebug(task.getUrl());
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            for (EventTracker2 listener : listeners) {
                listener.onVerbose(task.getUrl());
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    private DownloadUtils() {
    }

    /**
     * The context is not used; paths come from SceneAdSdk.getApplication().
     */
    public static DownloadUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    public static String getFilePath(String url) {
        File dir = new File(SceneAdSdk.getApplication().getFilesDir(), "zhike_download");
        // The name is the MD5 of the url plus ".apk", so a url always maps to the same path, and
        // the id from generateId(url, path) stays stable.
        return new File(dir, FileDownloadUtils.md5(url) + ".apk").getPath();
    }

    /**
     * 下载状态，同 FileDownloadStatus（-2 暂停，-3 完成）
     */
    public static int getStatus(String url) {
        return FileDownloader.getImpl().getStatus(url, getFilePath(url));
    }

    public static long getTotalSize(String url) {
        return FileDownloader.getImpl().getTotal(getNotificationId(url));
    }

    public static long getDownloadedSize(String url) {
        return FileDownloader.getImpl().getSoFar(getNotificationId(url));
    }

    /**
     * 下载进度，0 到 100
     */
    public static int getProgress(String url) {
        long total = getTotalSize(url);
        // An unknown or zero total gives 0. Multiplying before dividing in long keeps precision:
        // 512 of 2048 bytes gives 25.
        return total <= 0 ? 0 : (int) (getDownloadedSize(url) * 100 / total);
    }

    /**
     * 任务 id，也用作通知 id
     */
    public static int getNotificationId(String url) {
        return FileDownloadUtils.generateId(url, getFilePath(url));
    }

    /**
     * 文件下载完才移到目标位置，所以目标文件在即已下载完
     */
    public static boolean isDownloaded(String url) {
        // isFile, not exists, so a directory at that path does not count.
        return new File(getFilePath(url)).isFile();
    }

    /**
     * 正在下载（等待、连接或下载中）
     */
    public static boolean isDownloading(String url) {
        return FileDownloadStatus.isIng(getStatus(url));
    }

    public void addListener(EventTracker2 listener) {
        // A listener is kept once by equals, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 暂停下载
     */
    public void removeTask(String url) {
        // Uses the same id that download derives, so the url alone identifies the task.
        FileDownloader.getImpl().pause(getNotificationId(url));
    }

    /**
     * 开始下载，pause 为 true 时暂停
     */
    public void updateTaskState(String url, String appName, boolean pause) {
        if (pause) {
            removeTask(url);
        } else {
            // The app name becomes the task tag.
            download(url, appName, null);
        }
    }

    public void download(String url, String tag, BaseDownloadTask.FinishListener finishListener) {
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(getFilePath(url))
                .setTag(tag)
                .setListener(taskListener);
        if (finishListener != null) {
            task.addFinishListener(finishListener);
        }
        task.start();
    }
}
