// Part of the replacement server (see LocalServer): the maker's ad server. It holds the position
// configs and eCPM prices seeded from ads.json, and keeps what the ad framework posts: statistics
// events, strategy results and bid requests, per user.
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告服务端的接口：广告位配置、价格配置、统计事件、策略结果和竞拍请求
 */
public final class AdEndpoints {

    public static final String POSITION_CONFIG_PATH = "adcore/api/position/config";
    public static final String ECPM_CONFIG_PATH = "adcore/api/ecpm/config";
    public static final String EVENT_PATH = "adcore/api/statistics/event";
    public static final String STRATEGY_PATH = "adcore/api/device/strategy";
    /**
     * 竞拍请求的地址：它的两段路径是隐藏值，为空，请求到的是服务端根地址
     */
    public static final String BID_PATH = "";

    private static final Map<String, JSONObject> POSITIONS = new ConcurrentHashMap<>();
    private static volatile JSONObject ecpm = new JSONObject();

    private AdEndpoints() {
    }

    /**
     * 登记接口；持有的广告位和价格取自 ads.json
     */
    static void register(JSONObject seed) {
        POSITIONS.clear();
        for (Object position : seed.getJSONArray("positions")) {
            setPosition((JSONObject) position);
        }
        ecpm = seed.getJSONObject("ecpm");
        LocalServer.addEndpoint(POSITION_CONFIG_PATH, call -> {
            JSONObject position = POSITIONS.get(call.params.getString("positionId"));
            if (position == null) {
                throw new LocalServer.ApiException(LocalServer.CODE_NOT_FOUND, "no config for position " + call.params.getString("positionId"));
            }
            return position;
        });
        LocalServer.addEndpoint(ECPM_CONFIG_PATH, call -> ecpm);
        LocalServer.addEndpoint(EVENT_PATH, call -> {
            List<JSONObject> events = events(call.user());
            events.add(call.params);
            return new JSONObject().fluentPut("count", events.size());
        });
        LocalServer.addEndpoint(STRATEGY_PATH, call -> {
            Map<Integer, String> results = strategyResults(call.user());
            results.put(call.params.getInteger("priority"), call.params.getString("result"));
            return new JSONObject().fluentPut("count", results.size());
        });
        LocalServer.addEndpoint(BID_PATH, AdEndpoints::bid);
    }

    /**
     * 换上或加入一个广告位的配置（字段同 PositionConfigBean）
     */
    public static void setPosition(JSONObject position) {
        POSITIONS.put(position.getString("positionId"), position);
    }

    /**
     * 收下竞拍请求，以持有的价格作答：价格是请求的广告位在价格配置里的价格，没有时为 0
     */
    private static Object bid(LocalServer.Call call) throws LocalServer.ApiException {
        JSONArray impressions = call.params.getJSONArray("imp");
        if (!"POST".equals(call.method) || impressions == null || impressions.isEmpty()) {
            throw new LocalServer.ApiException(LocalServer.CODE_NOT_FOUND, "no such endpoint: " + call.path);
        }
        List<JSONObject> bids = bidRequests(call.user());
        bids.add(call.params);
        String tagId = impressions.getJSONObject(0).getString("tagid");
        String price = "0";
        for (Object item : ecpm.getJSONArray("sourcePrices")) {
            JSONObject sourcePrice = (JSONObject) item;
            if (tagId != null && tagId.equals(sourcePrice.getString("adPositionId"))) {
                price = sourcePrice.getString("price");
            }
        }
        return new JSONObject().fluentPut("id", String.valueOf(bids.size())).fluentPut("tagid", tagId).fluentPut("price", price);
    }

    /**
     * 这个用户上报的统计事件，每项有 event 和 params
     */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> events(Map<String, Object> user) {
        return (List<JSONObject>) user.computeIfAbsent("adEvents", k -> new CopyOnWriteArrayList<JSONObject>());
    }

    /**
     * 这个用户各策略最近一次的结果，按策略编号
     */
    @SuppressWarnings("unchecked")
    public static Map<Integer, String> strategyResults(Map<String, Object> user) {
        return (Map<Integer, String>) user.computeIfAbsent("strategyResults", k -> new ConcurrentHashMap<Integer, String>());
    }

    /**
     * 这个用户发来的竞拍请求
     */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> bidRequests(Map<String, Object> user) {
        return (List<JSONObject>) user.computeIfAbsent("bidRequests", k -> new CopyOnWriteArrayList<JSONObject>());
    }
}
