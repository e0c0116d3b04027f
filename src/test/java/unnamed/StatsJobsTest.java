package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.bytedance.applog.u18d5;
import com.obraren.tool.utils.PrefsHelper;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zensaza.main.view.MainTabView;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import localserver.AdEndpoints;
import localserver.LocalServer;
import localserver.StatsEndpoints;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class StatsJobsTest {
    @BeforeClass
    public static void server() {
        // The host property is set before any Application exists, so launch and stats requests go
        // to the local server.
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void screenEventReachesSensorsListenerWithProperties() throws Exception {
        List<JSONObject> seen = new ArrayList<>();
        // The listener is registered before launch so the first tab_view event is not missed.
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            public void trackEvent(JSONObject eventInfo) {
                seen.add(eventInfo);
            }

            public void login() {
            }

            public void identify() {
            }

            public void logout() {
            }

            public void resetAnonymousId() {
            }
        });
        // 主页面选中第一个 tab 时上报
        Host.launch();
        // Launch work gets two seconds of looper time before the next activity's tabs are read.
        Host.idleFor(Duration.ofSeconds(2));
        MainTabView tabs = Host.next().get().findViewById(com.zensaza.main.R.id.main_tab_layout);
        assertTrue(Host.idleUntil(() -> seen.stream().anyMatch(e -> "tab_view".equals(e.optString("event")))));
        JSONObject properties = seen.stream().filter(e -> "tab_view".equals(e.optString("event"))).findFirst().get().optJSONObject("properties");
        // The reported name must be the title of the tab that is selected.
        assertEquals(tabs.getTabs().get(tabs.getSelected()).getTitle(), properties.optString("tab_view_name"));
        assertEquals("show", properties.optString("tab_view_state"));
    }

    @Test
    public void uroiAdEventIsRecorded() {
        UroiStatsSdk.trackEvent(new AdStatsEvent.Builder().eventName("ad_click").adPosition("1001").adUnitId("p-7").build());
        // This is the last entry recorded through u18d5. Index 0 holds the event name and index 1
        // the payload.
        Object[] last = u18d5.events().get(u18d5.events().size() - 1);
        assertEquals("statisticssdk_uroi_ad", last[0]);
        JSONObject payload = (JSONObject) last[1];
        assertEquals("ad_click", payload.optString("event_name"));
        assertEquals("1001", payload.optString("ad_position"));
        assertEquals("p-7", payload.optString("ad_unit_id"));
    }

    @Test
    public void recordedEventIsUploadedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // run() is called directly, on this thread.
        new EventRecordTask(app, "open", "a,b", 0L).run();
        assertTrue(Host.idleUntil(() -> !StatsEndpoints.records("").isEmpty()));
        com.alibaba.fastjson.JSONObject record = StatsEndpoints.records("").get(0);
        assertEquals("open", record.getString("name"));
        // Commas in the parameter list are sent as '^'.
        assertEquals("a^b", record.getString("param"));
        // After a successful upload, the stored "events" string is emptied.
        assertTrue(Host.idleUntil(() -> PreferencesProvider.getPreferences(app, "state").getString("events", "").isEmpty()));
        // 刚上报过，下一条先留着
        new EventRecordTask(app, "close", "", 0L).run();
        // The record is stored as "name," followed by its fields, and waits for a later upload.
        assertTrue(PreferencesProvider.getPreferences(app, "state").getString("events", "").startsWith("close,"));
    }

    @Test
    public void keyBehavioursAreSentOnTheFirstDayOnly() throws Exception {
        KeyBehaviorReporter.reportSplashAdShowCount();
        List<com.alibaba.fastjson.JSONObject> events = AdEndpoints.events(LocalServer.user(""));
        assertTrue(Host.idleUntil(() -> events.stream().anyMatch(e -> "key_behavior".equals(e.getString("event")))));
        com.alibaba.fastjson.JSONObject params = events.stream().filter(e -> "key_behavior".equals(e.getString("event")))
                .findFirst().get().getJSONObject("params");
        // The splash ad count goes out as behaviour 13, with value "1" for the first show.
        assertEquals(13, (int) params.getInteger("behaviorId"));
        assertEquals("1", params.getString("value"));

        // Moving the first-enter time two days back puts the app past its first day. The OS ad
        // count is then not kept and stays 0.
        PrefsHelper.putLong("key_first_enter_timestamp", System.currentTimeMillis() - Duration.ofDays(2).toMillis());
        KeyBehaviorReporter.reportOsAdShowCount();
        assertEquals(0, PrefsHelper.getInt("key_os_ad_show_times", 0));
    }

    @Test
    public void deviceIdsComeFromAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", MobDeviceIdProvider.getDeviceIdFromContext(app));
        // The id is the name-based UUID of the Android id joined with the supplier's suffix:
        // "a1b2" + "steps".
        String expected = UUID.nameUUIDFromBytes("a1b2steps".getBytes()).toString();
        assertEquals(expected, MobDeviceIdProvider.getOrRefreshDeviceId(() -> "steps"));
        // The refreshed id is kept and returned later by getDeviceId.
        assertEquals(expected, MobDeviceIdProvider.getDeviceId());
        String info = DeviceInfoBuilder.buildDeviceInfo(app);
        // The info string starts with "1.0" and four empty fields, followed by the UUID of the
        // bare Android id.
        assertTrue(info, info.startsWith("1.0,,,,," + UUID.nameUUIDFromBytes("a1b2".getBytes()) + ","));
    }

    @Test
    public void batchIsFlushedAfterFifteenSecondsAndAnsweredEventsDropped() throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        DelayedFlushTracker tracker = new DelayedFlushTracker(bodies::add);
        tracker.track("first", new JSONObject());
        // 第一条立即上报，之后的攒着
        assertTrue(Host.idleUntil(() -> bodies.size() == 1));
        tracker.track("second", new JSONObject());
        // Fourteen seconds is not enough. The flush comes only once the fifteenth second has
        // passed.
        Host.idleFor(Duration.ofSeconds(14));
        assertEquals(1, bodies.size());
        Host.idleFor(Duration.ofSeconds(1));
        assertTrue(Host.idleUntil(() -> bodies.size() == 2));
        // 第一条未得到答复，随第二条再报
        assertEquals(2, ((JSONArray) bodies.get(1).get("")).length());
        tracker.addEvent(new JSONObject());
        tracker.flush();
        assertEquals(2, bodies.size());
    }
}
