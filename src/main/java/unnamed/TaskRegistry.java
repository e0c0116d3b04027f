package unnamed;

import android.util.SparseArray;

/**
 * 管理所有的通知
 * @see ProgressNotification
 */
public class TaskRegistry<T extends ProgressNotification> {

    /**
     * 所有的通知实例
     */
    private final SparseArray<T> items = new SparseArray<>();


    /**
     * 取消全部通知
     */
    public void clearAll() {
        SparseArray<T> clone = items.clone();
        int length = clone.size();
        items.clear();
        for (int i = 0; i < length; i++) {
            clone.get(clone.keyAt(i)).cancel();
        }
    }

    /**
     * 更新下载的进度
     *
     * @param id       通知id
     */
    public void update(final int id, int total, int progress) {
        T item = get(id);
        if (item == null) {
            return;
        }
        item.setThresholdValue(3);
        item.update(total, progress);
    }

    /**
     * 取消下载
     *
     * @param id 通知id
     */
    public void cancel(int id) {
        final T item = remove(id);
        if (item == null) {
            return;
        }
        item.cancel();
    }

    /**
     * 获取id的下载通知
     *
     * @param id 通知id
     * @return 返回存在的下载，否则返回为null
     */
    public T get(int id) {
        return items.get(id);
    }

    /**
     * 移出下载
     * @param id 通知id
     * @return 返回已移除的通知，不存在则返回null
     */
    public T remove(int id) {
        T item = get(id);
        if (item != null) {
            items.remove(id);
            return item;
        }
        return null;
    }

    public void setStatus(int id, int status) {
        T item = get(id);
        if (item == null) {
            return;
        }
        item.setThresholdValue(status);
        item.refresh(false);
    }

    public boolean contains(int id) {
        return get(id) != null;
    }

    public void register(T task) {
        items.remove(task.getNotificationId());
        items.put(task.getNotificationId(), task);
    }
}
