// Part of the replacement server (see LocalServer): the app's lottery server. It holds the goods
// seeded from goods.json and hands out draw codes, kept per user and goods.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 抽奖的接口：新人商品、领抽奖码
 */
public final class LotteryEndpoints {

    public static final String NEW_USER_GOODS_PATH = "tool-activity-service/api/luckyfish/draw/newUserShowGoods";
    public static final String DRAW_CODE_PATH = "tool-activity-service/api/luckyfish/draw/drawCode";

    private static final Map<Integer, JSONObject> GOODS = new ConcurrentHashMap<>();
    private static final AtomicInteger LAST_CODE = new AtomicInteger();

    private LotteryEndpoints() {
    }

    /**
     * 登记接口；持有的商品取自 goods.json
     */
    static void register(JSONObject seed) {
        GOODS.clear();
        for (Object goods : seed.getJSONArray("goods")) {
            setGoods((JSONObject) goods);
        }
        LocalServer.addEndpoint(NEW_USER_GOODS_PATH, call -> {
            for (JSONObject goods : GOODS.values()) {
                if (goods.getBooleanValue("newUser")) return goods;
            }
            throw new LocalServer.ApiException(LocalServer.CODE_NOT_FOUND, "no new-user goods");
        });
        LocalServer.addEndpoint(DRAW_CODE_PATH, call -> {
            JSONObject goods = GOODS.get(call.params.getIntValue("shopId"));
            if (goods == null) {
                throw new LocalServer.ApiException(LocalServer.CODE_NOT_FOUND, "no goods " + call.params.getString("shopId"));
            }
            List<JSONObject> codes = codes(call.user(), goods.getIntValue("shopId"));
            int residue = goods.getIntValue("drawNum") - codes.size();
            if (residue <= 0) {
                throw new LocalServer.ApiException(LocalServer.CODE_SERVER_ERROR, "no draws left");
            }
            String code = String.format("%08d", LAST_CODE.incrementAndGet());
            codes.add(new JSONObject().fluentPut("drawCode", code).fluentPut("encryptBean", call.params.get("encryptBean")));
            return new JSONObject().fluentPut("drawCode", code).fluentPut("joinDrawNum", codes.size())
                    .fluentPut("residueDrawNum", residue - 1).fluentPut("shopDto", goods);
        });
    }

    /**
     * 加入或换掉一件商品
     */
    public static void setGoods(JSONObject goods) {
        GOODS.put(goods.getIntValue("shopId"), goods);
    }

    /**
     * 用户在这件商品上领到的抽奖码（含领码时带的广告信息）
     */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> codes(Map<String, Object> user, int shopId) {
        Map<Integer, List<JSONObject>> all = (Map<Integer, List<JSONObject>>) user.computeIfAbsent("drawCodes", k -> new ConcurrentHashMap<Integer, List<JSONObject>>());
        return all.computeIfAbsent(shopId, k -> new CopyOnWriteArrayList<>());
    }
}
