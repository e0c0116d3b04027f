package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;

import org.json.JSONObject;

import java.util.Map;

/**
 * 上报广告事件到广告服务端
 */
public class AdStatisticsReporter {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile AdStatisticsReporter instance;

    private final Context context;

    private AdStatisticsReporter(Context context) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static AdStatisticsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdStatisticsReporter.class) {
                if (instance == null) {
                    instance = new AdStatisticsReporter(context);
                }
            }
        }
        return instance;
    }

    public void reportAdFailure(String id, String sourceId, int errorCode, Map<String, Object> extra) {
        // The extra entries go in first, so an extra key named id, sourceId or errorCode is
        // overwritten below.
        JSONObject params = new JSONObject(extra);
        try {
            params.put("id", id).put("sourceId", sourceId).put("errorCode", errorCode);
        } catch (Exception ignore) {
        }
        AdController.getInstance(context).sendEvent("ad_failure", params);
    }
}
