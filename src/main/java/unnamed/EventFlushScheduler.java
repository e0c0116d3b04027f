package unnamed;

import org.json.JSONObject;

/**
 * 统计事件：记下事件，之后一起上报
 */
public interface EventFlushScheduler {
    void flush();

    void report(String eventName, JSONObject object);
}
