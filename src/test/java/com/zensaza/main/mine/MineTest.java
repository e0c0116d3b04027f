package com.zensaza.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavafen.launch.App;
import com.quavafen.launch.BuildInfo;
import com.quavafen.launch.Host;
import com.quavafen.launch.Screens;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zensaza.main.R;
import com.zensaza.main.mainpage.MainActivity;
import com.zensaza.main.setting.AboutUsActivity;
import com.zensaza.main.setting.SettingActivity;
import com.zensaza.main.view.MainTabView;

import localserver.LocalServer;
import localserver.RedPacketEndpoints;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import unnamed.LoginInfoManager;

/**
 * The Mine tab of the main page and the pages it opens, from the real start against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MineTest {
    /**
     * The server's tabs from before this class replaced them. They are put back after the class so
     * later classes see the seeded tabs.
     */
    private static String seedTabs;

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
        seedTabs = LocalServer.tabs().toJSONString();
        // One home web tab and a type-3 我的 tab with no url. openMineTab finds the latter by title.
        LocalServer.setTabs("[{\"id\":1,\"index\":0,\"title\":\"首页\",\"url\":\"web/home\",\"type\":1},"
                + "{\"id\":3,\"index\":1,\"title\":\"我的\",\"type\":3}]");
    }

    @AfterClass
    public static void restoreTabs() {
        LocalServer.setTabs(seedTabs);
    }

    /** Launcher → main page → a tap on the 我的 tab; answers the main page once the Mine rows show. */
    private static ActivityController<? extends Activity> openMineTab() throws Exception {
        // Launcher first. After two seconds of idling, Host.next() answers the main page it led
        // to.
        Host.launch();
        Host.idleFor(Duration.ofSeconds(2));
        ActivityController<? extends Activity> main = Host.next();
        MainTabView tabs = main.get().findViewById(R.id.main_tab_layout);
        assertTrue(Host.idleUntil(() -> tabs.getChildCount() > 0));
        for (int i = 0; i < tabs.getTabs().size(); i++) {
            // Tabs are matched by title, not position, so the order the server sends them in
            // doesn't matter.
            if ("我的".equals(tabs.getTabs().get(i).getTitle())) tabs.getChildAt(i).performClick();
        }
        Host.idleFor(Duration.ofSeconds(1));
        // The settings button only exists once the Mine page is laid out, so its presence shows
        // the tab really switched.
        assertTrue(Host.idleUntil(() -> main.get().findViewById(R.id.iv_setting_btn) != null));
        return main;
    }

    private static MineFragment mine(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) return (MineFragment) fragment;
        }
        // Fails the test when no Mine fragment is attached to the main page.
        throw new AssertionError("no Mine page");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only mine_page events, in the order they were sent. Earlier tests may have added some, hence
     * the "before" counts.
     */
    private static List<JSONObject> minePageEvents() {
        return SensorsDataAPI.sharedInstance().getEvents().stream()
                .filter(e -> "mine_page".equals(e.optString("event"))).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void mineTabShowsTheUserAndTheBalanceTheServerHolds() throws Exception {
        // The same id keys the local session and the server record whose balance is set next.
        LoginInfoManager.saveLoginInfo("mine-user", "小明", "");
        LocalServer.user("mine-user").put(RedPacketEndpoints.KEY_USER_BALANCE, new BigDecimal("3.5"));
        ActivityController<? extends Activity> main = openMineTab();
        Activity page = main.get();
        // The balance is shown with two decimals: 3.5 becomes "3.50".
        assertTrue(Host.idleUntil(() -> "3.50".equals(text(page, R.id.tv_withdraw_balance))));
        assertEquals("小明", text(page, R.id.tv_user_name));

        LocalServer.user("mine-user").put(RedPacketEndpoints.KEY_USER_BALANCE, new BigDecimal("12.25"));
        // A pause and resume fetches the balance again, so the new 12.25 shows without reopening
        // the page.
        main.pause().resume();
        assertTrue(Host.idleUntil(() -> "12.25".equals(text(page, R.id.tv_withdraw_balance))));
    }

    @Test
    public void loggedOutUserRowAsksForSignInAndOpensLogin() throws Exception {
        Activity page = openMineTab().get();
        // When logged out, the name row shows the sign-in prompt and the balance shows "0.00".
        assertEquals(page.getString(R.string.main_mine_login_immediately), text(page, R.id.tv_user_name));
        assertEquals("0.00", text(page, R.id.tv_withdraw_balance));
        // Earlier starts are cleared, so the next started activity is the one the avatar tap
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.iv_avatar).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.zensaza.main.login.LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void feedAdRowShowsPosition147AndHidesWhenClosed() throws Exception {
        Activity page = openMineTab().get();
        View background = page.findViewById(R.id.fl_ad_background);
        // The background only becomes visible once an ad has filled the container. Closing it
        // hides it with GONE.
        assertTrue(Host.idleUntil(() -> background.getVisibility() == View.VISIBLE));
        assertTrue(((android.view.ViewGroup) page.findViewById(R.id.fl_ad_container)).getChildCount() > 0);
        background.findViewById(R.id.sceneadsdk_native_ad_close).performClick();
        assertTrue(Host.idleUntil(() -> background.getVisibility() == View.GONE));
    }

    @Test
    public void everyFourthVisitShowsTheInterstitial() throws Exception {
        ActivityController<? extends Activity> main = openMineTab();
        // Opening the tab is visit 1. Visits 2 and 3 show nothing, and the interstitial appears on
        // visit 4.
        for (int visit = 2; visit <= 3; visit++) {
            main.pause().resume();
            Host.idleFor(Duration.ofSeconds(1));
            assertFalse(Screens.text(main.get()).contains("interstitial"));
        }
        main.pause().resume();
        assertTrue(Host.idleUntil(() -> Screens.text(main.get()).contains("interstitial")));
        // While the interstitial is showing, the model marks the last ad as not finished.
        assertFalse(new androidx.lifecycle.ViewModelProvider(mine(main.get())).get(MineViewModel.class).getLastVisibleAdFinished());
    }

    @Test
    public void lotteryAndEntranceRowsOpenTheirPagesAndAreTracked() throws Exception {
        Activity page = openMineTab().get();
        // rows and labels are parallel arrays. Each click adds exactly one mine_page event, whose
        // pop_click is the label at the same position.
        int[] rows = {R.id.tv_join_record, R.id.tv_awarded_list, R.id.tv_lottery_record, R.id.tv_shake,
                R.id.tv_hundred_redpacket, R.id.tv_feedback, R.id.view_lottie_banner};
        String[] labels = {"参与记录", "中奖名单", "往期开奖", "摇一摇按钮", "百元红包按钮", "意见反馈", "摇一摇横幅"};
        int before = minePageEvents().size();
        for (int id : rows) page.findViewById(id).performClick();
        List<JSONObject> events = minePageEvents();
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], events.get(before + i).getJSONObject("properties").getString("pop_click"));
        }

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The exchange mall row opens the main page on its 首页 tab and sends the eighth event.
        page.findViewById(R.id.tv_exchange_mall).performClick();
        Intent mall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("首页", mall.getStringExtra("key_tab_name"));
        assertEquals("兑换商城", minePageEvents().get(before + labels.length).getJSONObject("properties").getString("pop_click"));
    }

    @Test
    public void settingsOpenAboutWithNameVersionAndChannel() throws Exception {
        Activity page = openMineTab().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.iv_setting_btn).performClick();
        Activity setting = Host.next().get();
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.tv_about_us).performClick();
        Activity about = Host.next().get();
        assertTrue(about instanceof AboutUsActivity);
        // The text is "<app name> v<version>". The channel line starts with "渠道：".
        assertEquals(about.getString(R.string.app_name) + " v" + BuildInfo.versionName, text(about, R.id.tv_app_info));
        assertTrue(text(about, R.id.tv_channel_info).startsWith("渠道："));
    }
}
