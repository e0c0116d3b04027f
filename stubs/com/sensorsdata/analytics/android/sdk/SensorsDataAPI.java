// Stand-in for the Sensors Data analytics SDK (closed outside code): the one instance hands each
// tracked event, with the super properties, to the registered callback and listeners and keeps it;
// nothing is sent over the network.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_VIEW_SCREEN
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<SAEventListener> listeners = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataTrackEventCallBack callBack;
    private String distinctId = "";

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context, SAConfigOptions options) {
        return INSTANCE;
    }

    public void track(String eventName) {
        track(eventName, new JSONObject());
    }

    /**
     * 事件带上公共属性和用户 id，先交给回调（返回 false 时丢弃），再交给各监听，并留下
     */
    public void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            copy(superProperties, merged);
            if (properties != null) {
                copy(properties, merged);
            }
            if (callBack != null && !callBack.onTrackEvent(eventName, merged)) {
                return;
            }
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("properties", merged);
            synchronized (this) {
                events.add(event);
            }
            for (SAEventListener listener : new ArrayList<>(listeners)) {
                listener.trackEvent(event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    /**
     * 收到的事件（event、distinct_id、properties）
     */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    public void showUpX5WebView(WebView webView, boolean enableVerify) {
    }

    /**
     * This turns nothing on, while the real SDK starts tracking the listed app start, app end and
     * screen-view events itself.
     */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void trackInstallation(String eventName) {
        track(eventName);
    }

    public void enableDataCollect() {
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId == null ? "" : distinctId;
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.identify();
        }
    }

    public void registerSuperProperties(JSONObject properties) {
        try {
            copy(properties, superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        this.callBack = callBack;
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void enableLog(boolean enable) {
    }

    public void enableReactNativeAutoTrack() {
    }

    public void enableHeatMap() {
    }

    /**
     * This sends nothing and keeps the stored events, while the real SDK uploads its queued events
     * to the server here.
     */
    public void flush() {
    }
}
