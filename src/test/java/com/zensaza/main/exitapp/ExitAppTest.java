package com.zensaza.main.exitapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.tool.utils.PrefsUtils;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.quavafen.launch.Screens;
import com.zensaza.main.R;
import com.zensaza.main.exitapp.view.CarpFruitCardActivity;
import com.zensaza.main.exitapp.view.CarpFruitExitAppActivity;
import com.zensaza.main.mainpage.MainActivity;
import com.zensaza.main.newuser.bean.GoodsInfoBean;
import com.zensaza.main.newuser.repo.DefaultGoodsRepo;
import com.zensaza.router.ServiceRouter;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The main page's back key through the exit service: lucky card, exit dialog, and their rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitAppTest {
    private ActivityController<? extends Activity> main;
    private ExitAppService service;

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Before
    public void openMainPage() throws Exception {
        // The launcher is created only so that it asks for the main page. Its controller is not
        // kept.
        Host.launch();
        Host.idleFor(Duration.ofSeconds(2));
        main = Host.next();
        assertTrue(main.get() instanceof MainActivity);
        // The router keeps the provider between tests: a new visible session starts it afresh and reloads the goods.
        newSession();
        service = (ExitAppService) ServiceRouter.Companion.getInstance().getExitAppService();
        // Waits until the service holds goods with shop id 1001, the goods the card's extras are
        // checked against below.
        assertTrue(Host.idleUntil(() -> goods(service).getShopId() == 1001));
        // Drops the intents queued by launching and by the new session, so nextStarted() sees only
        // what a back press started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void newSession() {
        // Leaving and returning through stop and restart, which the exit service counts as a new
        // session.
        main.pause().stop();
        main.restart().start().resume();
    }

    private static GoodsInfoBean goods(ExitAppService service) {
        try {
            // A renamed or removed field fails the test through AssertionError.
            Field field = ExitAppService.class.getDeclaredField("goodsInfo");
            field.setAccessible(true);
            return (GoodsInfoBean) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void backKeyOpensLuckyCardOnTheDaysFirstPressAndTheExitDialogLater() {
        // No card has been shown today yet, so the first press opens the lucky card rather than
        // the exit dialog.
        main.get().onBackPressed();
        Intent card = nextStarted();
        assertEquals(CarpFruitCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1001, card.getIntExtra("carp_fruit_goods_id", 0));
        assertEquals("新人专享 蓝牙耳机", card.getStringExtra("carp_fruit_goods_name"));
        assertTrue((card.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The press is taken, and the main page stays open.
        assertFalse(main.get().isFinishing());

        // A new session on the same day: the card was already shown, so this press opens the exit
        // dialog instead.
        newSession();
        main.get().onBackPressed();
        assertEquals(CarpFruitExitAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void onePagePerVisibleSessionAndNoneWithoutNetwork() {
        // Only the first press of a visible session opens a page. The next press starts nothing
        // and lets the main page finish.
        main.get().onBackPressed();
        assertNotNull(nextStarted());
        main.get().onBackPressed();
        assertNull("second press of the session", nextStarted());
        assertTrue("the key goes on", main.get().isFinishing());

        newSession();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the service declines the press, returns false and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(service.onBackPressed());
        assertNull(nextStarted());
    }

    @Test
    public void luckyCardLotteryButtonLeavesTheCard() throws Exception {
        main.get().onBackPressed();
        Activity card = Robolectric.buildActivity(CarpFruitCardActivity.class, nextStarted()).setup().get();
        // Lets the card's posted work make the light view visible before it is checked.
        Host.idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_light).getVisibility());
        Screens.png(card, "carp_fruit_card");
        card.onBackPressed();
        assertFalse("back is ignored", card.isFinishing());
        card.findViewById(R.id.tv_lottery_btn).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void exitDialogShowsServerGoodsAndLoadsFeed45011() throws Exception {
        // Marks the card as shown just now, so this press skips the card and opens the exit
        // dialog.
        PrefsUtils.putLong("carp_fruit_card_last_show_time", System.currentTimeMillis());
        main.get().onBackPressed();
        Activity dialog = Robolectric.buildActivity(CarpFruitExitAppActivity.class, nextStarted()).setup().get();
        assertEquals("新人专享 蓝牙耳机", ((TextView) dialog.findViewById(R.id.tv_goods_name)).getText().toString());
        ViewGroup adContainer = dialog.findViewById(R.id.fl_ad_container);
        // The ad view is added only after its load answers, so a child here means it loaded.
        assertTrue(Host.idleUntil(() -> adContainer.getChildCount() > 0));
        Screens.png(dialog, "carp_fruit_exit_app");
        dialog.onBackPressed();
        assertFalse("back is ignored", dialog.isFinishing());
        dialog.findViewById(R.id.tv_give_up).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void exitDialogTakesDefaultGoodsWhenAnExtraIsMissingAndShowsNameAsGiven() {
        // Name and id are given, but no image URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpFruitExitAppActivity.class)
                .putExtra("carp_fruit_goods_name", "中奖率100%").putExtra("carp_fruit_goods_id", 7);
        Activity dialog = Robolectric.buildActivity(CarpFruitExitAppActivity.class, intent).setup().get();
        // With one extra missing, the default goods are used as a whole, so the given name is not
        // shown.
        assertEquals(DefaultGoodsRepo.INSTANCE.defaultGoodsInfo().getShopName(),
                ((TextView) dialog.findViewById(R.id.tv_goods_name)).getText().toString());

        // With all three extras present, the name is shown exactly as given, "%" included.
        intent.putExtra("carp_fruit_goods_url", "file:///android_asset/goods_small.png");
        dialog = Robolectric.buildActivity(CarpFruitExitAppActivity.class, intent).setup().get();
        assertEquals("中奖率100%", ((TextView) dialog.findViewById(R.id.tv_goods_name)).getText().toString());
    }
}
