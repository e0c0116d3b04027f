// Part of the replacement server (see LocalServer): the app server's account endpoints. It registers
// WeChat users by open id and hands each its token, keeps the Alipay binding of the token's user, and
// serves the two agreement pages.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 账号接口：微信用户注册、支付宝绑定和协议页面
 */
public final class AccountEndpoints {

    public static final String WX_USER_PATH = "tool-appbase-service/api/wx/updateWxUserInfo";
    public static final String ALIPAY_BIND_PATH = "pay-service-api/api/bind/alipayAuth";
    public static final String USER_PROTOCOL_PATH = "pages/user_protocol.html";
    public static final String PRIVACY_POLICY_PATH = "pages/privacy_policy.html";
    public static final int CODE_NOT_SIGNED_IN = 401;

    /**
     * 按微信 openid 的 token
     */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private AccountEndpoints() {
    }

    static void register() {
        TOKENS.clear();
        LocalServer.addEndpoint(WX_USER_PATH, AccountEndpoints::registerWxUser);
        LocalServer.addEndpoint(ALIPAY_BIND_PATH, call -> {
            if (call.token.isEmpty() || !call.user().containsKey("profile")) {
                throw new LocalServer.ApiException(CODE_NOT_SIGNED_IN, "not signed in");
            }
            call.user().put("alipayAuthCode", call.params.getString("authCode"));
            return null;
        });
        LocalServer.addEndpoint(USER_PROTOCOL_PATH, call -> page("用户协议"));
        LocalServer.addEndpoint(PRIVACY_POLICY_PATH, call -> page("隐私政策"));
    }

    /**
     * 按 openid 记下用户资料；第一次注册时发给它 token，isNewUser 为 1，之后为 0
     */
    private static Object registerWxUser(LocalServer.Call call) throws LocalServer.ApiException {
        String openId = call.params.getString("wxopenid");
        if (openId == null || openId.isEmpty()) {
            throw new LocalServer.ApiException(400, "缺少微信 openid");
        }
        boolean isNew = !TOKENS.containsKey(openId);
        String token = TOKENS.computeIfAbsent(openId, id -> UUID.randomUUID().toString());
        JSONObject profile = new JSONObject();
        for (String key : new String[]{"wxopenid", "wxUnionid", "nickname", "headImg", "sex"}) {
            profile.put(key, call.params.get(key));
        }
        LocalServer.user(token).put("profile", profile);
        return new JSONObject().fluentPut("token", token).fluentPut("isNewUser", isNew ? 1 : 0);
    }

    private static LocalServer.Raw page(String title) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        return new LocalServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 这个 openid 的用户的 token，没注册时为 null
     */
    public static String token(String openId) {
        return TOKENS.get(openId);
    }
}
