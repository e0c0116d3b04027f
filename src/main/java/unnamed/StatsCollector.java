package unnamed;

import org.json.JSONObject;

/**
 * 收集统计事件，flush 时上报
 */
public interface StatsCollector {
    void flush();

    /**
     * Events handed to track are reported only on flush.
     */
    void track(String eventName, JSONObject jsonObject);
}
