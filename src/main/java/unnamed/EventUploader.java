package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.NetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报 {@link EventRecordTask} 记下的事件（"名字,参数,时间" 以 ; 分隔），成功后清掉已上报的
 */
public final class EventUploader {
    /**
     * 上报地址（在服务端地址下）
     */
    public static final String UPLOAD_PATH = "statistics/api/record";
    static final String KEY_LAST_UPLOAD = "last_upload";
    private static final String TAG = "EventUploader";

    /**
     * Does nothing when no events are stored, so no empty request is sent.
     */
    public static void upload(Context context) {
        // The "events" key in the "state" preferences is both read here and rewritten after a
        // successful upload.
        final SharedPreferences sp = PreferencesProvider.getPreferences(context, "state");
        final String recorded = sp.getString("events", "");
        if (recorded.isEmpty()) {
            return;
        }
        JSONArray events = new JSONArray();
        try {
            // Records are split on ";". For example, "a,1,5;b,,6" gives two events.
            for (String record : recorded.split(";")) {
                // A limit of -1 keeps trailing empty fields, so "b,," yields three parts, not one.
                String[] parts = record.split(",", -1);
                // A missing param or time is sent as an empty string.
                events.put(new JSONObject()
                        .put("name", parts[0])
                        .put("param", parts.length > 1 ? parts[1] : "")
                        .put("time", parts.length > 2 ? parts[2] : ""));
            }
            // On failure only a warning is logged and the stored events stay for the next call.
            new NetRequest.Builder(context)
                    .url(AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), UPLOAD_PATH, null))
                    .json(new JSONObject().put("events", events))
                    .method(Request.Method.POST)
                    .success(response -> {
                        // The last-upload time is written only after a successful response.
                        SharedPreferences.Editor editor = sp.edit().putLong(KEY_LAST_UPLOAD, System.currentTimeMillis());
                        // Events are read again because more may have been recorded while the
                        // request was in flight.
                        String now = sp.getString("events", "");
                        // 上报期间又记下的事件留下
                        editor.putString("events", now.startsWith(recorded) ? now.substring(recorded.length()).replaceFirst("^;", "") : now);
                        // commit writes synchronously, unlike apply.
                        editor.commit();
                    })
                    .fail(error -> LogUtils.logw(TAG, "upload failed: " + error.getMessage()))
                    .build().send();
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the stored events are kept.
            LogUtils.loge(TAG, e);
        }
    }
}
