// Part of the replacement server (see LocalServer): the app's lucky red-packet service. It answers
// the balance it holds for each user; nothing in the app credits it, so a new user has 0.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * 红包服务端的接口：按用户（token）取余额（元，BigDecimal，存在用户的 userBalance 下）
 */
public final class RedPacketEndpoints {

    public static final String USER_BALANCE_PATH = "tool-activity-service/api/lucky/redpacket/getUserBalance";
    /**
     * 答复里的余额字段，与 MineRepo 一致
     */
    public static final String KEY_USER_BALANCE = "userBalance";

    private RedPacketEndpoints() {
    }

    static void register() {
        LocalServer.addEndpoint(USER_BALANCE_PATH, call -> new JSONObject().fluentPut(KEY_USER_BALANCE,
                call.user().getOrDefault(KEY_USER_BALANCE, BigDecimal.ZERO)));
    }
}
