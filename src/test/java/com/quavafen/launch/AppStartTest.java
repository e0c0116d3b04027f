package com.quavafen.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zensaza.main.R;
import com.zensaza.main.launch.LaunchActivity;
import com.zensaza.main.mainpage.MainActivity;
import com.zensaza.main.view.MainTabView;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleDispatcher;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void startReachesMainPageWithServerTabs() throws Exception {
        ActivityController<? extends Activity> launcher = Host.launch();
        assertTrue(launcher.get() instanceof LaunchActivity);
        Host.idleFor(Duration.ofSeconds(2));
        Activity main = Host.next().get();
        assertTrue(main instanceof MainActivity);
        assertTrue(launcher.get().isFinishing());
        MainTabView tabs = main.findViewById(R.id.main_tab_layout);
        assertTrue(Host.idleUntil(() -> tabs.getChildCount() > 0));
        assertEquals(LocalServer.tabs().size(), tabs.getTabs().size());
        assertEquals(0, tabs.getSelected());
    }

    @Test
    public void lifecycleDispatcherTellsListenersOfBackgroundAndReturn() throws Exception {
        List<String> calls = new ArrayList<>();
        ActivityLifecycleDispatcher.addListener(new ActivityLifecycleDispatcher.ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                calls.add("foreground");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                calls.add("background");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        ActivityController<? extends Activity> launcher = Host.launch();
        assertTrue(calls.isEmpty());
        launcher.pause().stop();
        assertEquals(List.of("background"), calls);
        launcher.restart().start().resume();
        assertEquals(List.of("background", "foreground"), calls);
    }
}
