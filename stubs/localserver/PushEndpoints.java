// Part of the replacement server (see LocalServer): the app server's push, desktop-tool and
// keep-alive endpoints and the maker's statistics tracker. It holds which push channels may be used,
// the keep-alive notification config and the desktop-tool state, seeded from push.json, and keeps
// the registration ids and stat events clients post, per user.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 推送、桌面工具、保活通知和统计事件的接口
 */
public final class PushEndpoints {

    public static final String PUSH_STATUS_PATH = "tool-appbase-service/api/push/status";
    public static final String REG_ID_PATH = "tool-appbase-service/api/push/regId";
    public static final String DESKTOP_STATE_PATH = "tool-appbase-service/api/desktop/state";
    public static final String NOTIFICATION_PATH = "adcore/api/keeplive/notification";
    public static final String TRACK_PATH = "statistics/api/track";

    private static final Map<Integer, Boolean> PUSH_STATUS = new ConcurrentHashMap<>();
    private static volatile JSONObject notification;
    private static volatile boolean desktopState;

    private PushEndpoints() {
    }

    static void register(JSONObject seed) {
        PUSH_STATUS.clear();
        JSONObject status = seed.getJSONObject("pushStatus");
        for (String type : status.keySet()) {
            setPushStatus(Integer.parseInt(type), status.getBooleanValue(type));
        }
        notification = seed.getJSONObject("notification");
        desktopState = seed.getBooleanValue("desktopState");
        LocalServer.addEndpoint(PUSH_STATUS_PATH, call -> {
            Integer type = call.params.getInteger("type");
            return new JSONObject().fluentPut("status", type != null && PUSH_STATUS.getOrDefault(type, false));
        });
        LocalServer.addEndpoint(REG_ID_PATH, call -> {
            Integer type = call.params.getInteger("pushType");
            String regId = call.params.getString("regId");
            if (type == null || regId == null || regId.isEmpty()) {
                throw new LocalServer.ApiException(400, "pushType and regId are needed");
            }
            Map<Integer, String> ids = regIds(call.user());
            ids.put(type, regId);
            return new JSONObject().fluentPut("count", ids.size());
        });
        LocalServer.addEndpoint(DESKTOP_STATE_PATH, call -> {
            if (call.params.containsKey("state")) {
                call.user().put("desktopState", call.params.getBooleanValue("state"));
            }
            return call.user().getOrDefault("desktopState", desktopState);
        });
        LocalServer.addEndpoint(NOTIFICATION_PATH, call -> notification);
        LocalServer.addEndpoint(TRACK_PATH, call -> {
            List<JSONObject> events = events(call.user());
            events.add(call.params);
            return new JSONObject().fluentPut("count", events.size());
        });
    }

    /**
     * 推送通道 type 能否使用
     */
    public static void setPushStatus(int type, boolean allowed) {
        PUSH_STATUS.put(type, allowed);
    }

    /**
     * 换掉保活通知的配置，null 时没有配置
     */
    public static void setNotification(JSONObject config) {
        notification = config;
    }

    /**
     * 用户上报的各通道注册 id
     */
    @SuppressWarnings("unchecked")
    public static Map<Integer, String> regIds(Map<String, Object> user) {
        return (Map<Integer, String>) user.computeIfAbsent("pushRegIds", k -> new ConcurrentHashMap<Integer, String>());
    }

    /**
     * 用户上报的统计事件（event、properties）
     */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> events(Map<String, Object> user) {
        return (List<JSONObject>) user.computeIfAbsent("trackEvents", k -> new CopyOnWriteArrayList<JSONObject>());
    }
}
