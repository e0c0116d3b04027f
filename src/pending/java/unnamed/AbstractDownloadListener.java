package unnamed;

import com.liulishuo.filedownloader.u18d5;
import com.liulishuo.filedownloader.u447;
import com.liulishuo.filedownloader.u46d;

/**
 * 断点续传下载回调 封装
 */
public abstract class AbstractDownloadListener extends u447 {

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

        u18d5.u1f43 snapshot = u46d.ᘮ().ᝂ(downloadId);
        if (snapshot == null) {
            return;
        }

        dispatchTask(snapshot.ᖙ());
    }

    public void dispatchTask(u18d5 task) {
        if (isInvalidTask(task)) {
            return;
        }

        final ProgressNotification entry = createEntry(task);
        if (entry != null) {
            helper.register(entry);
        }
    }

    public void onProgress(u18d5 task, int soFarBytes, int totalBytes) {
        if (isInvalidTask(task)) {
            return;
        }

        helper.update(task.getId(), task.ጕ(), task.ѭ());
    }

    public TaskRegistry getHelper() {
        return helper;
    }

    @Override
    protected void ဌ(u18d5 task, int soFarBytes, int totalBytes) {
        onTaskTerminal(task);
    }

    @Override
    protected void ѭ(u18d5 task) {
    }

    @Override
    protected void ᣕ(u18d5 task) {
    }

    public void onTaskTerminal(u18d5 task) {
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
    protected void ᑊ(u18d5 task, Throwable e) {
        onTaskTerminal(task);
    }

    @Override
    protected void ᘮ(u18d5 task) {
        super.ᘮ(task);
        notifyStatus(task);
    }

    @Override
    protected void ᝂ(u18d5 task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void ὃ(u18d5 task) {
        onTaskTerminal(task);
    }

    @Override
    protected void ⲅ(u18d5 task, int soFarBytes, int totalBytes) {
        dispatchTask(task);
        notifyStatus(task);
    }

    public void notifyStatus(u18d5 task) {
        if (isInvalidTask(task)) {
            return;
        }
        helper.setStatus(task.getId(), task.getStatus());
    }


    @Override
    protected void ⷄ(u18d5 task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.ⷄ(task, ex, retryingTimes, soFarBytes);
        notifyStatus(task);
    }


    /**
     * @return 返回true不进行后续通知操作
     */
    protected boolean shouldSkipCallback(u18d5 task, ProgressNotification entry) {
        return false;
    }

    protected abstract ProgressNotification createEntry(u18d5 task);

    /**
     * 判断是否非法任务
     *
     * @return true 无效
     */
    protected boolean isInvalidTask(u18d5 task) {
        return false;
    }
}
