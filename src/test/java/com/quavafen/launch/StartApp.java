package com.quavafen.launch;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.zensaza.main.view.MainTabView;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command (see README): boots the real Application under Robolectric, opens the launcher,
 * follows the app's own flow to the main page, prints each screen and saves it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void start() throws Exception {
        Activity launcher = Host.launch().get();
        // Printed, not asserted: the run goes on whether or not the ad framework started.
        System.out.println("[ad framework] started: " + (SceneAdSdk.getApplication() != null));
        show(launcher, "1-launch");
        // Lets the launch screen's posted work ask for the main page. Without it next() returns
        // null.
        Host.idleFor(Duration.ofSeconds(2));
        Activity main = Host.next().get();
        MainTabView tabs = main.findViewById(com.zensaza.main.R.id.main_tab_layout);
        // The result is ignored. If no tabs arrive within ten seconds the run goes on, and the
        // loop below finds none.
        Host.idleUntil(() -> tabs.getChildCount() > 0);
        show(main, "2-main");
        // The main page's start-up steps open the new-user guide for a new user.
        Activity guide = Host.next().get();
        // Gives the guide's posted work a second before its screen is captured.
        Host.idleFor(Duration.ofSeconds(1));
        show(guide, "3-" + guide.getClass().getSimpleName());
        for (int i = 0; i < tabs.getTabs().size(); i++) {
            // Found by title rather than position, and every tab with that title is clicked.
            if ("我的".equals(tabs.getTabs().get(i).getTitle())) tabs.getChildAt(i).performClick();
        }
        Host.idleFor(Duration.ofSeconds(1));
        show(main, "4-mine");
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(com.zensaza.main.R.id.recycler_view);
        // Scrolls to the last row so that the row holding the settings button is bound and
        // findViewById can reach it.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Host.idleUntil(() -> main.findViewById(com.zensaza.main.R.id.iv_setting_btn) != null);
        main.findViewById(com.zensaza.main.R.id.iv_setting_btn).performClick();
        Activity setting = Host.next().get();
        show(setting, "5-setting");
        setting.findViewById(com.zensaza.main.R.id.tv_about_us).performClick();
        show(Host.next().get(), "6-about");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("[screen " + name + "] " + activity.getClass().getName() + ": " + Screens.text(activity)
                + "\n  -> " + Screens.png(activity, name));
    }
}
