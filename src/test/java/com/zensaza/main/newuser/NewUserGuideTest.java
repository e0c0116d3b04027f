package com.zensaza.main.newuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.utils.PrefsUtils;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.quavafen.launch.Screens;
import com.zensaza.main.R;
import com.zensaza.router.ServiceRouter;

import localserver.LocalServer;
import localserver.LotteryEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRef;
import unnamed.AppProvider;
import unnamed.BusinessProcessHandler;
import unnamed.NewUserProcessService;
import unnamed.TaskCallback;

/**
 * The start-up steps and the new-user lottery guide they open, from the real start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewUserGuideTest {
    /**
     * The preference the guide sets once it has been passed, whether or not a code was won.
     */
    private static final String PASSED = "has_passed_new_user_guide";
    /**
     * Names of the steps in the order they executed. The list is fresh for each test.
     */
    private final List<String> ran = new ArrayList<>();

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    /**
     * Records its name when executed but never finishes by itself. A test must call finish() to
     * let the chain move on.
     */
    private class Step extends ActivityRef {
        final String name;

        Step(String name) {
            this.name = name;
        }

        @Override
        public void execute() {
            ran.add(name);
        }
    }

    private static BusinessProcessHandler chain() {
        return BusinessProcessHandler.Companion.getSharedInstance();
    }

    private static NewUserProcessService newUserService() {
        return ServiceRouter.Companion.getInstance().getNewUserProcessService();
    }

    /** Opens the main page, which starts the steps; a recorded step is put after the new-user one. */
    private Activity openGuideFromMainPage() throws Exception {
        Host.launch();
        Host.idleFor(Duration.ofSeconds(2));
        Host.next();
        // Replaces the shared chain's steps with the new-user step followed by a recorded "next",
        // so the test can check what runs after the guide.
        List<TaskCallback> steps = new ArrayList<>();
        steps.add(newUserService());
        steps.add(new Step("next"));
        chain().setProcesses(steps);
        // Skip what else the start asked for (other areas' pages and services) up to the guide.
        Intent intent;
        // Pulls started activities until the guide's intent appears or none are left. A null
        // result means the guide was never started.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null
                || !NewUserGuideActivity.class.getName().equals(intent.getComponent().getClassName())));
        assertNotNull("the new-user step opened the guide", intent);
        // Starting an activity is only recorded, so the guide is built from its intent here.
        return Robolectric.buildActivity(NewUserGuideActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newUserWatchesVideoGetsServerCodeAndTheNextStepRuns() throws Exception {
        Activity guide = openGuideFromMainPage();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.group_guide).getVisibility());
        guide.findViewById(R.id.tv_guide_finish).performClick();
        assertEquals(View.GONE, guide.findViewById(R.id.group_guide).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.group_lottery).getVisibility());
        assertTrue(Host.idleUntil(() -> text(guide, R.id.tv_goods_name).equals("恭喜获得新人专享 蓝牙耳机")));
        assertEquals("199", text(guide, R.id.tv_goods_price));

        // Keeps tapping receive while idling, until the code group appears, which is after the
        // video has shown.
        assertTrue("video shown", Host.idleUntil(() -> {
            guide.findViewById(R.id.tv_receive).performClick();
            return guide.findViewById(R.id.group_lottery_code).getVisibility() == View.VISIBLE;
        }));
        // The close button stays hidden while the video is up.
        assertEquals(View.GONE, guide.findViewById(R.id.iv_close_btn).getVisibility());
        ViewGroup content = guide.findViewById(android.R.id.content);
        // The full-screen video is the last view added to the content frame.
        findText(content.getChildAt(content.getChildCount() - 1), "关闭").performClick(); // the full-screen video's close
        assertTrue(Host.idleUntil(() -> !text(guide, R.id.tv_lottery_code).isEmpty()));
        List<JSONObject> codes = LotteryEndpoints.codes(LocalServer.user(""), 1001);
        // The newest server code is the one shown, and it carries the ad id and source of the
        // video watched.
        assertEquals(codes.get(codes.size() - 1).getString("drawCode"), text(guide, R.id.tv_lottery_code));
        assertEquals("45007", codes.get(codes.size() - 1).getJSONObject("encryptBean").getString("adId"));
        assertEquals("CSJ", codes.get(codes.size() - 1).getJSONObject("encryptBean").getString("sourceId"));
        assertTrue(PrefsUtils.getBoolean(PASSED, false));
        Screens.png(guide, "new_user_guide");

        // "next" only runs after the guide finishes itself, about two seconds after the code
        // appears.
        assertTrue(ran.isEmpty());
        Host.idleFor(Duration.ofSeconds(2));
        assertTrue(guide.isFinishing());
        assertEquals(List.of("next"), ran);
    }

    @Test
    public void closeButtonUnlocksAfterThreeSecondsAndLeavesWithoutCode() throws Exception {
        Activity guide = openGuideFromMainPage();
        guide.findViewById(R.id.tv_guide_finish).performClick();
        // Before the close button unlocks, back does nothing. The button shows after three
        // seconds.
        guide.onBackPressed();
        assertFalse("back is locked", guide.isFinishing());
        assertEquals(View.GONE, guide.findViewById(R.id.iv_close_btn).getVisibility());
        Host.idleFor(Duration.ofSeconds(3));
        guide.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(PrefsUtils.getBoolean(PASSED, false));
        // Leaving without a code still marks the guide as passed and runs the next step.
        assertTrue(newUserService().isEnabled());
        assertEquals("", text(guide, R.id.tv_lottery_code));
        assertEquals(List.of("next"), ran);
    }

    @Test
    public void newUserStepFinishesAtOnceOnceTheGuideIsPassed() {
        // Once the guide has been passed, the new-user step finishes at once: "next" runs and no
        // activity is started.
        PrefsUtils.putBoolean(PASSED, true);
        List<TaskCallback> steps = new ArrayList<>();
        steps.add(newUserService());
        steps.add(new Step("next"));
        chain().setProcesses(steps);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        chain().start();
        assertEquals(List.of("next"), ran);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void stepsRunInOrderOneAfterAnother() throws Exception {
        Step first = new Step("first");
        Step second = new Step("second");
        chain().setProcesses(List.of(first, second, new Step("third")));
        // start runs only the first step. Each finish() runs the following one.
        chain().start();
        assertEquals(List.of("first"), ran);
        first.finish();
        assertEquals(List.of("first", "second"), ran);
        // When a step finishes on another thread, the next one is only run after the main looper
        // is idled.
        Thread worker = new Thread(second::finish);
        worker.start();
        worker.join();
        Host.idleFor(Duration.ofMillis(10));
        assertEquals("a step finished off the main thread", List.of("first", "second", "third"), ran);

        chain().start();
        assertEquals("start runs the first step again", List.of("first", "second", "third", "first"), ran);
    }

    @Test
    public void appConfigServiceAnswersAppNameAndSlogan() {
        AppProvider appConfig = ServiceRouter.Companion.getInstance().getAppConfigService();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), appConfig.getAppName());
        // getAppKey answers the slogan string.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.zensaza.app.R.string.slogan), appConfig.getAppKey());
    }
}
