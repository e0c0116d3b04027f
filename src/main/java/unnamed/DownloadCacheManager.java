package unnamed;

import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class DownloadCacheManager {

    private static final String LOG_TAG = StringCipher.decrypt("");

    private static final String DIR_NAME = StringCipher.decrypt("");

    private static final List<BaseDownloadTask> runningTasks = new ArrayList<>();

    // 被暂停、待恢复的下载任务
    private static final List<PausedTask> pausedTasks = new ArrayList<>();

    static String buildFilePath(String downloadUrl) {
        String filename = buildFileName(downloadUrl);
        return resolveFilePath(filename);
    }

    static String buildFileName(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }

        String postfix = downloadUrl.substring(downloadUrl.lastIndexOf(StringCipher.decrypt("")));
        return EncodeUtils.encode(downloadUrl) + postfix;
    }

    static String getCacheRootDir() {
        return SceneAdSdk.getApplication().getCacheDir().getAbsolutePath();
    }

    static synchronized void resumePausedTasks() {
        for (PausedTask task : pausedTasks) {
            BaseDownloadTask.FinishListener listener = null;
            if (task.listener != null) {
                listener = task.listener.get();
            }
            LogUtils.logi(null,StringCipher.decrypt("") + task.url + StringCipher.decrypt("") +task.fileName);
            startDownload(task.url, task.fileName, listener);
        }
        pausedTasks.clear();
    }

    static String getDownloadDir() {
        return getCacheRootDir() + File.separator + DIR_NAME;
    }

    static String resolveFilePath(String filename) {
        return getDownloadDir() + File.separator + filename;
    }

    static synchronized void pauseAllTasks() {
        for (BaseDownloadTask task : runningTasks) {
            if (task.isRunning()) {
                task.pause();

                PausedTask pausedTask = new PausedTask();
                pausedTask.url = task.getUrl();
                pausedTask.fileName = new File(task.getPath()).getName();

                if (task instanceof DownloadTask) {
                    DownloadTask downloadFileTask = (DownloadTask) task;
                    if (downloadFileTask.getFinishListenerList() != null
                            && downloadFileTask.getFinishListenerList().size() > 0) {
                        pausedTask.listener = new WeakReference<>(
                                downloadFileTask.getFinishListenerList().get(0));
                    }
                }

                pausedTasks.add(pausedTask);
            }
        }
        runningTasks.clear();
    }

    static synchronized void startDownload(String downloadUrl, String filename, BaseDownloadTask.FinishListener listener) {
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
        runningTasks.add(task);
        task.setPath(resolveFilePath(filename))
                .setTag(downloadUrl)
                .setForceReDownload(true)
                .setAutoRetryTimes(3)
                .setCallbackProgressTimes(1000)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.logi(LOG_TAG,StringCipher.decrypt("") + task.getTag() + StringCipher.decrypt(""));
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int errCode,
                                          int msgId) {
                        LogUtils.logw(LOG_TAG,StringCipher.decrypt("") + task.getTag() + StringCipher.decrypt("") + errCode
                                + StringCipher.decrypt("") + Thread.currentThread());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes,
                                        int totalBytes) {
                        LogUtils.logi(LOG_TAG, StringCipher.decrypt("") + task.getTag() +
                                    StringCipher.decrypt("")  + totalBytes +
                                    StringCipher.decrypt("") + soFarBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes,
                                        int totalBytes) {
                        LogUtils.logi(LOG_TAG, StringCipher.decrypt("") + task.getTag() +
                                StringCipher.decrypt(""));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtils.logi(LOG_TAG, StringCipher.decrypt("") + task.getTag() +
                                StringCipher.decrypt(""));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable ex) {
                        LogUtils.loge(LOG_TAG,StringCipher.decrypt("") + task.getTag() +
                                StringCipher.decrypt("") + ex.getMessage());
                        LogUtils.logw(LOG_TAG,StringCipher.decrypt("") + task.getTag() +
                                StringCipher.decrypt(""));
                        if (listener != null) {
                            listener.over(task);
                        }
                    }
                });
        if (listener != null) {
            task.addFinishListener(listener);
        }
        task.start();
    }

    private static final class PausedTask {

        private String url;

        private String fileName;

        private WeakReference<BaseDownloadTask.FinishListener> listener;

    }
}
