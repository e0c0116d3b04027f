// Part of the replacement server (see LocalServer): the app's step service. It keeps each user's
// step count per day as the app posts it, and answers the count it holds.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 计步服务端的接口：提交今日步数、取今日步数，按用户（token）和日期保存
 */
public final class StepEndpoints {

    public static final String ANDROID_STEP_PATH = "tool-step-service/api/iosStep/androidStep";
    public static final String USER_STEP_PATH = "tool-step-service/api/iosStep/getUserStep";
    /**
     * 请求和答复里的步数字段，与 StepCountPresenter 一致
     */
    public static final String KEY_STEP_NUM = "stepNum";

    private StepEndpoints() {
    }

    static void register() {
        LocalServer.addEndpoint(ANDROID_STEP_PATH, call -> {
            Integer stepNum = call.params.getInteger(KEY_STEP_NUM);
            if (stepNum == null || stepNum < 0) {
                throw new LocalServer.ApiException(400, "bad " + KEY_STEP_NUM + ": " + call.params.get(KEY_STEP_NUM));
            }
            steps(call.user()).put(LocalDate.now().toString(), stepNum);
            return new JSONObject().fluentPut(KEY_STEP_NUM, stepNum);
        });
        LocalServer.addEndpoint(USER_STEP_PATH, call ->
                new JSONObject().fluentPut(KEY_STEP_NUM, steps(call.user()).getOrDefault(LocalDate.now().toString(), 0)));
    }

    /**
     * 这个用户各天的步数，按日期（yyyy-MM-dd）
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Integer> steps(Map<String, Object> user) {
        return (Map<String, Integer>) user.computeIfAbsent("steps", k -> new ConcurrentHashMap<String, Integer>());
    }
}
