package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 一条 UROI 广告事件的上报内容
 */
public final class StatsPayload {
    private final JSONObject json = new JSONObject();

    public static StatsPayload from(AdStatsEvent event) {
        StatsPayload payload = new StatsPayload();
        try {
            JSONObject json = payload.json;
            // Static values are read when the payload is built. A null value makes put leave that
            // key out.
            json.put("app_key", StatsConfig.appKey);
            json.put("package_name", StatsInitializer.packageName);
            json.put("launch_id", StatsScheduler.launchId);
            json.put("event_name", event.getEventName());
            json.put("ad_unit_id", event.getAdUnitId());
            json.put("ad_id", event.getAdId());
            json.put("ad_position", event.getAdPosition());
            json.put("page_id", event.getPageId());
            json.put("source", event.getSource());
            json.put("session_id", event.getSessionId());
            json.put("extra", event.getExtra());
            json.put("enabled", event.getEnabled());
            json.put("operate", event.getOperate());
            json.put("adn", event.getAdn());
            json.put("channel", event.getChannel());
            json.put("union_type", event.getUnionType());
            // Params are added last, so a param that reuses a fixed key such as "source"
            // overwrites it.
            if (event.getParams() != null) {
                for (Map.Entry<String, Object> param : event.getParams().entrySet()) {
                    json.put(param.getKey(), param.getValue());
                }
            }
        } catch (JSONException e) {
            // Fields put before the failure are kept, and the partial payload is still returned.
            StatsLog.error("StatsPayload", "from", "exception", e);
        }
        return payload;
    }

    public JSONObject toJson() {
        // Returns the internal object, not a copy.
        return json;
    }
}
