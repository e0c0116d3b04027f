package unnamed;

import c.x.s.InsideGuideService;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.StatisticsManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder {

    private final static String eventKey = StringCipher.decrypt("");
    private final static String actionKey = StringCipher.decrypt("");
    private final static String categoryKey = StringCipher.decrypt("");
    private final static String labelKey = StringCipher.decrypt("");
    private final static String timeKey = StringCipher.decrypt("");

    public final static String paramKeyA = StringCipher.decrypt("");
    public final static String paramKeyB = StringCipher.decrypt("");
    public final static String paramKeyC = StringCipher.decrypt("");
    public final static String paramKeyD = StringCipher.decrypt("");
    public final static String paramKeyE = StringCipher.decrypt("");
    public final static String paramKeyF = StringCipher.decrypt("");
    public final static String paramKeyG = StringCipher.decrypt("");
    public final static String paramKeyH = StringCipher.decrypt("");
    public final static String paramKeyI = StringCipher.decrypt("");
    public final static String paramKeyJ = StringCipher.decrypt("");
	public final static String paramKeyK = StringCipher.decrypt("");
	public final static String paramKeyL = StringCipher.decrypt("");

    private final static String TAG = InsideGuideService.TAG + StringCipher.decrypt("");

    public static EventBuilder create() {
        return new EventBuilder();
    }

    private final JSONObject params;

    private EventBuilder() {
        params = new JSONObject();
    }

    public EventBuilder setAction(String action) {
        try {
            params.put(actionKey, action);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
        }

        return this;
    }

    public void send() {
        StatisticsManager.getInstance(SceneAdCacheUtils.getAppContext())
                .trackEvent(eventKey, params);
    }

    public EventBuilder setCategory(String category) {
        try {
            params.put(categoryKey, category);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
        }

        return this;
    }

    public EventBuilder setLabel(String label) {
        try {
            params.put(labelKey, label);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
        }

        return this;
    }

    public EventBuilder setTime(long time) {
        try {
            params.put(timeKey, time);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
        }

        return this;
    }

}
