package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsJsonUtils {

    /**
     * 将本地存储的事件转换为UROI上报体
     */
    @Nullable
    public static JSONObject buildUploadBody(List<Stat> stats, long reportTime) {
        JSONObject postData = new JSONObject();
        JSONArray extJson = new JSONArray();
        try {
            final long now = com.obraren.sceneadsdk.base.utils.TimeUtils.now();

            String sessionId  = com.obraren.sceneadsdk.base.utils.IdUtils.newId();
            for (Stat stat : stats) {
                JSONObject ext = new JSONObject();
                ext.put(StringCipher.decrypt(""), stat.eventName);
                ext.put(StringCipher.decrypt(""), stat.sessionId);

                JSONObject contentJson = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                contentJson.put(StringCipher.decrypt(""), sessionId);
                contentJson.put(StringCipher.decrypt(""), reportTime);
                contentJson.put(StringCipher.decrypt(""), stat.sessionId);

                ext.put(StringCipher.decrypt(""), contentJson);
                ext.put(StringCipher.decrypt(""), now - stat.statCacheTime);

                extJson.put(ext);
            }
            postData.put(StringCipher.decrypt(""), extJson);
        } catch (JSONException e) {
            logError(StringCipher.decrypt("") + e);
        }

        return postData.has(StringCipher.decrypt("")) ? postData : null;
    }

    /**
     * 解析sessionId，对应{@link #buildUploadBody(List, long)}
     *
     * @param uroiResponseBodyJson 对应{@link #buildUploadBody(List, long)} 的返回值
     * @return 如果不能解析sessionIds则返回null
     */
    @Nullable
    public static List<String> parseSessionIds(JSONObject uroiResponseBodyJson) {
        if (uroiResponseBodyJson == null) {
            return null;
        }
        JSONArray stats = uroiResponseBodyJson.optJSONArray(StringCipher.decrypt(""));
        if (stats == null || stats.length() == 0) {
            return null;
        }
        List<String> sessionIds = new ArrayList<>(stats.length());
        for (int i = 0; i < stats.length(); i++) {
            JSONObject stat = stats.optJSONObject(i);
            String sessionId = stat.optString(StringCipher.decrypt(""));
            sessionIds.add(sessionId);
        }
        return sessionIds;
    }

    @NonNull
    public static Stat newStat(String eventName, JSONObject statContent) {
        Stat stat = new Stat();
        stat.sessionId = com.obraren.sceneadsdk.base.utils.IdUtils.newId();
        stat.eventName = eventName;
        stat.content = statContent == null ? "" : statContent.toString();
        stat.statCacheTime = com.obraren.sceneadsdk.base.utils.TimeUtils.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    public static void logError(String msg) {
    }

    public static @NonNull Handler createHandler(@NonNull String name) {
        return createHandler(name, null);
    }

    public static @NonNull Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

}
