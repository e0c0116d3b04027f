package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 一个地址的下载器：设置监听后开始下载，以下载地址为下载 id 报告事件
 */
public class Downloader {

    private final String url;

    private final String path;

    private BaseDownloadTask task;

    Downloader(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public void setEventListener(DownloadEventListener listener) {
        // Only the first call creates and starts the task; listeners passed on later calls are
        // ignored.
        if (task != null) {
            return;
        }
        task = FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadSampleListener() {
            @Override
            protected void started(BaseDownloadTask task) {
                // Every event reports the URL as the download id; progress drops the byte counts.
                listener.onDownloadStarted(url);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                listener.onDownloadProgress(url);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                listener.onDownloadFinished(url);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                listener.onDownloadFailed(url);
            }
        });
        // The download starts as soon as the listener is set.
        task.start();
    }

    public String getPath() {
        return path;
    }
}
