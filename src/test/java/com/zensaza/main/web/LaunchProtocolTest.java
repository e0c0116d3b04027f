package com.zensaza.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.web.SceneSdkWebView;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.zensaza.main.launch.LaunchActivity;
import com.zensaza.main.launchad.LaunchAdActivity;
import com.zensaza.main.mainpage.MainActivity;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractLaunchHandler;
import unnamed.LaunchMainHandler;
import unnamed.LoginInfoManager;
import unnamed.TimeTaskJumpHandler;
import unnamed.WebPageLauncher;

/**
 * Runs the route-jump protocol end to end inside Robolectric, with the app pointed at a local
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchProtocolTest {
    private Application app;

    @BeforeClass
    public static void server() {
        // The host property is set before any test builds the app, so every request in this class
        // goes to the one local server started here.
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps type and param as {"type":..,"param":{..}}. Param is parsed here, so a malformed param
     * fails the test before anything is routed.
     */
    private static void route(String type, String param) throws Exception {
        RouteJumpUtils.routeJump(RuntimeEnvironment.getApplication(),
                new JSONObject().put("type", type).put("param", new JSONObject(param)));
    }

    private static String lastPageScript(SceneSdkWebView page) {
        // The 10 ms idle lets posted script evaluation run. String.valueOf turns "no script yet"
        // into the text "null", which the shake test compares against.
        Host.idleFor(Duration.ofMillis(10));
        return String.valueOf(shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void webPageCommandRunsThroughTheChainAndNoHandlerTakesIt() {
        // Every handler reads its type under a hidden (empty) key, so none takes the command.
        WebPageLauncher.launchWebPage(app, "web/home", true, "首页");
        assertNull(shadowOf(app).getNextStartedActivity());
        // launch answers false both for a well-formed command no handler takes and for input that
        // is not JSON at all.
        assertFalse(SceneAdSdk.launch(app, "{\"type\":\"webview\",\"param\":{}}"));
        assertFalse(SceneAdSdk.launch(app, "not json"));
    }

    @Test
    public void launchHandlerHandsADeclinedCommandToTheNext() {
        List<String> taken = new ArrayList<>();
        LaunchMainHandler first = new LaunchMainHandler();
        first.setNextLaunchHandle(new AbstractLaunchHandler() {
            @Override
            public boolean handleLaunch(Context context, String data) {
                // List.add always returns true, so this handler takes whatever reaches it. A true
                // from doLaunch therefore proves LaunchMainHandler passed the command on.
                return taken.add(data);
            }
        });
        assertTrue(first.doLaunch(app, "{\"a\":1}"));
        assertEquals(List.of("{\"a\":1}"), taken);
    }

    @Test
    public void mainPageCommandOpensTheMainPageAtThatTab() throws Exception {
        route("MainPage", "{\"tab\":2,\"tabName\":\"走路\"}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 differs from the expected 2, so a missing extra fails rather than
        // passing by accident.
        assertEquals(2, intent.getIntExtra("key_tab_id", 0));
        assertEquals("走路", intent.getStringExtra("key_tab_name"));
    }

    @Test
    public void audioCommandsPrepareThenPlayTheUrl() throws Exception {
        String url = LocalServer.getBaseUrl() + "web/voice.mp3";
        // Registers 1000 ms of media with no preparation delay for this exact URL, so the shadow
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        route("prepareAudioWithUrl", "{\"url\":\"" + url + "\",\"autoRelease\":true}");
        assertEquals(1, players.size());
        Host.idleFor(Duration.ofMillis(100));
        // Preparing alone must not start playback, even after the player has had time to become
        // prepared.
        assertFalse(players.get(0).isPlaying());
        route("playAudioWithUrl", "{\"url\":\"" + url + "\"}");
        assertTrue(players.get(0).isPlaying());
        // Play reuses the player made by prepare instead of creating a second one.
        assertEquals(1, players.size());
    }

    @Test
    public void wechatInfoCommandAnswersOpenPages() throws Exception {
        // The page must exist before the request, because the answer goes only to pages already
        // open.
        SceneSdkWebView page = new SceneSdkWebView(app);
        LoginInfoManager.saveLoginInfo("token-1", "小明", "http://img/a.png");
        route("requestWechatInfo", "{}");
        String script = lastPageScript(page);
        assertTrue(script, script.startsWith(SceneSdkWebView.JS_ON_MESSAGE + "(\"AppOnRequestWechatInfo\""));
        assertTrue(script, script.contains("小明") && script.contains("a.png"));
    }

    @Test
    public void shakeFiresOnlyPastTheThreshold() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        SceneSdkWebView page = new SceneSdkWebView(app);
        route("enableShakeListener", "{\"enable\":true}");
        route("modifyShakeSensitivity", "{\"speedThreshold\":500}");
        // Timestamps are nanoseconds: samples arrive at 200, 400 and 600 ms. The first two differ
        // by 0.1 on one axis and must stay silent; the third jumps 8 on x and y and must fire at
        // threshold 500.
        float[][] samples = {{0, 0, 9.8f}, {0, 0.1f, 9.8f}, {8, 8, 9.8f}};
        for (int i = 0; i < 2; i++) {
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(samples[i]).setTimestamp(200_000_000L * (i + 1)).build());
        }
        assertEquals("null", lastPageScript(page));
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(samples[2]).setTimestamp(600_000_000L).build());
        assertTrue(lastPageScript(page).contains("AppOnShake"));
        route("enableShakeListener", "{\"enable\":false}");
        // Disabling has to unregister the sensor listener, not just ignore events.
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    @Test
    public void pushClickOpensTheLauncherWithItsProtocol() throws Exception {
        route("onClickedPushNotification", "{\"jumpType\":1,\"jumpUrl\":\"x\"}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, new JSONObject(intent.getStringExtra("time_task_protocol")).getInt("jumpType"));
    }

    @Test
    public void timeTaskProtocolGivenToTheLauncherRunsWhenTheSplashCloses() throws Exception {
        String command = new JSONObject().put("type", "MainPage").put("param", new JSONObject().put("tab", 2)).toString();
        // jumpUrl carries a whole route command as a string, nested inside the push payload.
        TimeTaskJumpHandler.getInstance().gotoPage(1, new JSONObject().put("jumpType", 1).put("jumpUrl", command).toString());
        assertTrue(Host.next().get() instanceof LaunchActivity);
        Host.idleFor(Duration.ofSeconds(2));
        Intent splashIntent = null;
        // Several activities may start during the 2 s. Drain them all and keep the
        // LaunchAdActivity intent.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(LaunchAdActivity.class.getName())) splashIntent = intent;
        }
        // Robolectric only records started intents, so the splash is built from the recorded one.
        Activity splash = Robolectric.buildActivity(LaunchAdActivity.class, splashIntent).setup().get();
        Host.idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        // Tab 2 comes from the nested command, which shows it ran only after the splash finished.
        assertEquals(2, jump.getIntExtra("key_tab_id", 0));
    }

    /** ForegroundSplashMonitor reads the wall clock, so the stays in the background are real time. */
    @Test
    public void splashOpensAgainOnlyAfterMoreThanTenSecondsInTheBackground() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause().stop();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        page.restart().resume();
        // A return well under ten seconds must not reopen the splash.
        assertNull(shadowOf(app).getNextStartedActivity());
        page.pause().stop();
        // A real 10,050 ms sleep, just past the ten-second limit, because the monitor reads the
        // wall clock.
        Thread.sleep(10_050);
        page.restart().resume();
        assertEquals(LaunchAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
