/*
 * Gathers string parameters in a map and serialises them as a flat JSON object for Instant's
 * FromBuilder. The trace id and scene go under the short keys "t" and "m".
 */
package unnamed;

import com.nearme.instant.router.Instant;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json参数组装
 */
public final class JsonParamsBuilder extends Instant.FromBuilder {
    /**
     * With a HashMap, JSON key order does not follow call order, and a repeated key keeps its last
     * value.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public final String build() {
        JSONObject jsonObject = new JSONObject();
        try {
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                String value = params.get(key);
                // org.json drops a key whose value is null, so null parameters are left out of the
                // result.
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public final Instant.FromBuilder set(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public final Instant.FromBuilder setTraceId(String value) {
        params.put("t", value);
        return this;
    }

    @Override
    public final Instant.FromBuilder setScene(String value) {
        params.put("m", value);
        return this;
    }
}
