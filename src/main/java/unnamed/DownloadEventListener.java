package unnamed;

/**
 * 下载事件，按下载 id
 */
public interface DownloadEventListener {

    /**
     * downloadId is the download URL, as Downloader passes it.
     */
    void onDownloadStarted(String downloadId);

    void onDownloadFinished(String downloadId);

    void onDownloadFailed(String downloadId);

    void onDownloadProgress(String downloadId);
}
