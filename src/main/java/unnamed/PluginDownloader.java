package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.zensaza.app.StringCipher;

import java.io.File;

/**
 * 下载插件，失败或超时后重试
 */
class PluginDownloader extends PluginDownloader2 {

    private static final int WHAT_TIMEOUT = 1;
    private static final long RETRY_DELAY_MILLIS = 3000;


    private com.liulishuo.filedownloader.BaseDownloadTask downloadTask;
    private TimeoutHandler timeoutHandler = new TimeoutHandler();

    PluginDownloader(Context context, PluginListBean bean, String pluginDir) {
        super(context, bean, pluginDir);
    }

    @Override
    void doDownload(String url, String output) {
        final File target = new File(output);
        final String filename = target.getName();

        downloadTask = com.liulishuo.filedownloader.FileDownloader.getImpl().create(url)
                .setPath(output)
                .setTag(target.getName())
                .setCallbackProgressTimes(1000)
                .setForceReDownload(true)
                .setAutoRetryTimes(3)
                .setListener(new com.liulishuo.filedownloader.FileDownloadSampleListener() {
                    @Override
                    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        super.completed(task);
                        LogUtils.logi(StringCipher.decrypt(""), filename + StringCipher.decrypt(""));
                        startDownload();
                    }

                    @Override
                    protected void retry(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                        super.retry(task, e, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        notifyError(e.getMessage());
                    }

                    @Override
                    protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);

                        int soFarKB = soFarBytes / 1000;
                        int totalKB = totalBytes / 1000;
                        LogUtils.logi(StringCipher.decrypt(""),
                                filename + StringCipher.decrypt("") + soFarKB + StringCipher.decrypt("") + totalKB + StringCipher.decrypt(""));

                        timeoutHandler.resetTimeout();
                    }

                    @Override
                    protected void started(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        super.started(task);
                        timeoutHandler.resetTimeout();
                    }
                });

        downloadTask.start();
    }

    @Override
    void notifyError(String message) {
        cancelDownload();
        if (canRetry()) {
            LogUtils.logw(StringCipher.decrypt(""), StringCipher.decrypt("") + getRetryCount());
            restartDownload();
        } else {
            LogUtils.loge(StringCipher.decrypt(""), StringCipher.decrypt("") + getRetryCount());

            StatisticsReporter.reportSourceEvent(context, getUrl());
            super.notifyError(message);
        }
    }

    @Override
    void startDownload() {
        cancelDownload();
        super.startDownload();
    }

    private void cancelDownload() {
        downloadTask.pause();
        downloadTask.setListener(null);
        timeoutHandler.cancelTimeout();
    }

    private final class TimeoutHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_TIMEOUT) {
                logWarning(StringCipher.decrypt(""));
                notifyError(StringCipher.decrypt(""));
            }
        }

        /**
         * 停止定时
         */
        private void cancelTimeout() {
            removeMessages(WHAT_TIMEOUT);
        }

        /**
         * 重置定时，如果超过{@link #RETRY_DELAY_MILLIS}将发送超时消息
         */
        private void resetTimeout() {
            removeMessages(WHAT_TIMEOUT);
            sendEmptyMessageDelayed(WHAT_TIMEOUT, RETRY_DELAY_MILLIS);
        }
    }

}
