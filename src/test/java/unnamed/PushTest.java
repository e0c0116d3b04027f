package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.stepaward.push.PushTokenManager;
import com.obraren.tool.network.NetworkConfig;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;

import localserver.LocalServer;
import localserver.PushEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Push channels, wake-up reports and the desktop-tool state, from the real Application against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The host property is set once, before any test's Application is created, so every request
     * goes to the local server.
     */
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    /**
     * This is a map from channel number to the id the server last received for this user. The
     * tests below expect keys 1, 2 and 6.
     */
    private static Map<Integer, String> regIds() {
        return PushEndpoints.regIds(LocalServer.user(""));
    }

    private static PushLifecycle provider() {
        return (PushLifecycle) ARouter.getInstance().build(App.PUSH_PROVIDER_PATH).navigation();
    }

    @Test
    public void startRegistersTheGetuiClientIdWithTheServer() throws Exception {
        assertTrue(Host.idleUntil(() -> regIds().containsKey(1)));
    }

    @Test
    public void allowedVendorChannelSendsItsIdAndRefusalOrFailureFallsBackToGetui() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Host.idleUntil(() -> regIds().containsKey(1)));
        // The manufacturer decides which vendor channel initPush tries.
        ShadowBuild.setManufacturer("vivo");
        provider().initPush(app);
        assertTrue(Host.idleUntil(() -> regIds().containsKey(6)));
        assertEquals(PushClient.getInstance(app).getRegId(), regIds().get(6));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(1, new Notification());
        // clear() removes every posted notification, including one the app did not post as a push.
        provider().clear();
        assertEquals(0, shadowOf(notifications).size());

        // The map is emptied so the assertions below see only what the next initPush sends.
        regIds().clear();
        // With channel 6 refused, initPush falls back to channel 1 and sends nothing for 6.
        PushEndpoints.setPushStatus(6, false);
        try {
            provider().initPush(app);
            assertTrue(Host.idleUntil(() -> regIds().containsKey(1)));
            assertFalse(regIds().containsKey(6));
        } finally {
            // Channel 6 is turned back on in finally, so a failed assertion does not leave it off
            // for later tests.
            PushEndpoints.setPushStatus(6, true);
        }

        String host = NetworkConfig.getHost();
        // These are the token manager's own preferences, read by field name. They are cleared so
        // only tokens kept during this run count.
        SharedPreferences kept = ReflectionHelpers.getField(PushTokenManager.getInstance(app), "prefs");
        kept.edit().clear().commit();
        // Port 1 on loopback refuses connections, so every upload fails. Channel 1's token is
        // still kept locally, but channel 6 gets nothing.
        NetworkConfig.setHost("http://127.0.0.1:1/");
        try {
            provider().initPush(app);
            assertTrue(Host.idleUntil(() -> kept.contains("1")));
            assertFalse(kept.contains("6"));
        } finally {
            NetworkConfig.setHost(host);
        }
    }

    @Test
    public void secondChannelSendsTheUmengTokenOnceUmengHasAnAppKey() throws Exception {
        ShadowBuild.setManufacturer("huawei");
        // Channel 2 sends its token only once the SDK has an app key, so init must come before
        // initPush.
        UMConfigure.init(RuntimeEnvironment.getApplication(), "app-key", null, UMConfigure.DEVICE_TYPE_PHONE, null);
        provider().initPush(RuntimeEnvironment.getApplication());
        assertTrue(Host.idleUntil(() -> regIds().containsKey(2)));
    }

    @Test
    public void adFrameworkStartEnablesWakeupAndAWakeupIsReportedOnce() throws Exception {
        WakeupFunctionImpl wakeup = (WakeupFunctionImpl) ServiceManager.getService(FunctionWakeup.class);
        assertNotNull(wakeup);
        assertTrue(com.mob.u18d5.isGranted());
        assertFalse(wakeup.isUMeng());

        // This list is the server's live event list for the user. Earlier wake-up events are
        // removed so the count below covers only this test.
        List<JSONObject> events = PushEndpoints.events(LocalServer.user(""));
        WakeupHelper umeng = new WakeupHelper();
        events.removeIf(e -> umeng.getType().equals(e.getJSONObject("properties").getString("RlRA")));
        umeng.onWakeup();
        // The second call must not report again, and the count below checks that.
        umeng.onWakeup();
        assertTrue(umeng.isWakeup());
        assertTrue(Host.idleUntil(() -> events.stream().anyMatch(e -> umeng.getType().equals(e.getJSONObject("properties").getString("RlRA")))));
        // The sleep and the extra idle give a duplicate report time to arrive before counting.
        Thread.sleep(300);
        Host.idleFor(Duration.ofMillis(10));
        assertEquals(1, events.stream().filter(e -> umeng.getType().equals(e.getJSONObject("properties").getString("RlRA"))).count());
    }

    @Test
    public void wakeupIsNotReportedWhenTheAdParamsSayMob() throws Exception {
        // With the ad params' "mob" flag set, onWakeup leaves isWakeup false.
        ReflectionHelpers.setField(SceneAdSdk.getParams(), "mob", true);
        WakeupHelper umeng = new WakeupHelper();
        umeng.onWakeup();
        assertFalse(umeng.isWakeup());
    }

    @Test
    public void desktopToolStatePassesTheServersBooleanOnAndFalseOnFailure() throws Exception {
        // The service is looked up by route path, so the cast must match the class registered at
        // that path.
        ToolDeskTopService service = (ToolDeskTopService) ARouter.getInstance().build("/toollaunch/provider/ToolDeskTopService").navigation();
        AtomicReference<Boolean> state = new AtomicReference<>();
        // The callback returns Unit because it is a Kotlin function type.
        service.setResultCallback(b -> { state.set(b); return kotlin.Unit.INSTANCE; });
        assertTrue(Host.idleUntil(() -> state.get() != null));
        assertTrue(state.get());

        String host = NetworkConfig.getHost();
        // When the request fails, the callback still gets an answer: false.
        NetworkConfig.setHost("http://127.0.0.1:1/");
        try {
            // The state is reset so the wait below sees only the answer to the second callback.
            state.set(null);
            service.setResultCallback(b -> { state.set(b); return kotlin.Unit.INSTANCE; });
            assertTrue(Host.idleUntil(() -> state.get() != null));
            assertFalse(state.get());
        } finally {
            NetworkConfig.setHost(host);
        }
    }
}
