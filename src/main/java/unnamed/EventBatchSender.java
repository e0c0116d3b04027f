package unnamed;

import com.obraren.sceneadsdk.statistics.cache.repository.Stat;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 攒下统计事件，flush 时把它们做成上报体交给回调，上报的答复回到 add
 */
final class EventBatchSender {

    private final JsonCallback jsonCallback;
    private final StatusCallback statusCallback;
    private final List<Stat> stats = new ArrayList<>();
    /**
     * 攒到这个数目时立即上报
     */
    private int flushCount = Integer.MAX_VALUE;

    EventBatchSender(JsonCallback jsonCallback, StatusCallback statusCallback) {
        this.jsonCallback = jsonCallback;
        this.statusCallback = statusCallback;
    }

    void init() {
        synchronized (stats) {
            stats.clear();
        }
    }

    void setState(int count) {
        flushCount = count;
    }

    void send(String eventName, JSONObject content) {
        boolean full;
        synchronized (stats) {
            stats.add(StatsJsonUtils.newStat(eventName, content));
            full = stats.size() >= flushCount && !stats.get(0).uploadEnable;
        }
        if (full) {
            flush();
        }
    }

    /**
     * 攒下的事件（含上次未成功上报的）做成上报体交给回调
     */
    void flush() {
        JSONObject body;
        synchronized (stats) {
            if (stats.isEmpty()) {
                return;
            }
            for (Stat stat : stats) {
                stat.uploadEnable = true;
            }
            body = StatsJsonUtils.buildUploadBody(new ArrayList<>(stats), com.obraren.sceneadsdk.base.utils.TimeUtils.now());
        }
        if (body != null) {
            jsonCallback.onJsonResult(body);
        }
    }

    /**
     * 上报成功的答复：已上报的事件移除，仍有事件时再安排上报
     */
    void add(JSONObject response) {
        boolean left;
        synchronized (stats) {
            for (Iterator<Stat> it = stats.iterator(); it.hasNext(); ) {
                Stat stat = it.next();
                if (stat.uploadEnable) {
                    stat.uploadSuccess = true;
                    it.remove();
                }
            }
            left = !stats.isEmpty();
        }
        if (left) {
            statusCallback.onStateChanged(StatusCallback.STATE_TWO);
        }
    }
}
