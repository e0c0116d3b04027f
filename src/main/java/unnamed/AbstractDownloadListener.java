package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadList;

/**
 * 断点续传下载回调 封装
 */
public abstract class AbstractDownloadListener extends FileDownloadListener {

    private final TaskRegistry helper;

    public AbstractDownloadListener(TaskRegistry helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }

        this.helper = helper;
    }

    public void dispatchById(int downloadId) {
        if (downloadId == 0) {
            return;
        }

        BaseDownloadTask.IRunningTask snapshot = FileDownloadList.getImpl().get(downloadId);
        if (snapshot == null) {
            return;
        }

        dispatchTask(snapshot.getOrigin());
    }

    public void dispatchTask(BaseDownloadTask task) {
        if (isInvalidTask(task)) {
            return;
        }

        final ProgressNotification entry = createEntry(task);
        if (entry != null) {
            helper.register(entry);
        }
    }

    public void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (isInvalidTask(task)) {
            return;
        }

        helper.update(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    public TaskRegistry getHelper() {
        return helper;
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onTaskTerminal(task);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }

    public void onTaskTerminal(BaseDownloadTask task) {
        if (isInvalidTask(task)) {
            return;
        }

        helper.setStatus(task.getId(), task.getStatus());

        final ProgressNotification entry = helper.remove(task.getId());

        //通知取消
        if (shouldSkipCallback(task, entry)) {
            return;
        }

        if (entry != null) {
            entry.cancel();
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onTaskTerminal(task);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        notifyStatus(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onTaskTerminal(task);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        dispatchTask(task);
        notifyStatus(task);
    }

    public void notifyStatus(BaseDownloadTask task) {
        if (isInvalidTask(task)) {
            return;
        }
        helper.setStatus(task.getId(), task.getStatus());
    }


    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
        notifyStatus(task);
    }


    /**
     * @return 返回true不进行后续通知操作
     */
    protected boolean shouldSkipCallback(BaseDownloadTask task, ProgressNotification entry) {
        return false;
    }

    protected abstract ProgressNotification createEntry(BaseDownloadTask task);

    /**
     * 判断是否非法任务
     *
     * @return true 无效
     */
    protected boolean isInvalidTask(BaseDownloadTask task) {
        return false;
    }
}
