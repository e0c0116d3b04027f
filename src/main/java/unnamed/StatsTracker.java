package unnamed;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 登记各统计器（名字和编号），记下它们收到的事件
 */
public final class StatsTracker {
    private static final String TAG = "StatsTracker";
    private static final StatsTracker instance = new StatsTracker();

    private final Map<String, Integer> codes = new ConcurrentHashMap<>();

    public static StatsTracker getInstance() {
        return instance;
    }

    public void register(String name, int code) {
        // Registering an existing name replaces its code. A null name throws, as ConcurrentHashMap
        // rejects nulls.
        codes.put(name, code);
    }

    public void onEvent(String id, int size, int type, String timeCode, String logcatUrl) {
        // Only logs the event, along with the whole registry; nothing is reported.
        LogUtils.logd(TAG, id + " size=" + size + " type=" + type + " time=" + timeCode + " log=" + logcatUrl + " trackers=" + codes);
    }
}
