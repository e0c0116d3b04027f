/*
 * Holds the state of one progress notification and leaves rendering to a subclass through publish.
 * update stores current and max and calls refresh. refresh passes whether the threshold differs
 * from the last published value, that threshold, and a cover flag. Progress and max are not passed
 * to publish, so subclasses read them through getters.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public abstract class ProgressNotification {
    private int notificationId;
    private int progress;
    private int max;
    private String title;
    private String content;
    /**
     * Set by both setThreshold and setThresholdValue; nothing in this class derives it from
     * progress or max.
     */
    private int threshold = 0;
    private int current = 0;
    private NotificationManager notificationManager;

    public ProgressNotification(int notificationId, String title, String content) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
    }

    public void update(int current, int max) {
        this.progress = current;
        this.max = max;
        refresh(true);
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setThreshold(int percentage) {
        this.threshold = percentage;
    }

    public abstract void publish(boolean render, int percent, boolean cover);

    public void refresh(boolean cover) {
        // Java evaluates arguments left to right, so hasChanged compares before syncCurrent
        // overwrites current. Example: current 0 and threshold 40 give publish(true, 40, cover); a
        // second refresh with threshold 40 gives publish(false, 40, cover).
        publish(hasChanged(), syncCurrent(), cover);
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    protected NotificationManager getNotificationManager() {
        // Fetched lazily from the DownloadUtils context and reused afterwards.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) DownloadUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public int getCurrent() {
        return current;
    }

    public boolean hasChanged() {
        return current != threshold;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public void cancel() {
        getNotificationManager().cancel(notificationId);
    }

    public String getContent() {
        return content;
    }

    public int syncCurrent() {
        return current = threshold;
    }

    public void setThresholdValue(int maxPercentage) {
        this.threshold = maxPercentage;
    }

    public int getMax() {
        return max;
    }
}
