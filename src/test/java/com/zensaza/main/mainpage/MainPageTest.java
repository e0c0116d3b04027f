package com.zensaza.main.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.zensaza.main.R;
import com.zensaza.main.view.MainTabView;
import com.zensaza.main.web.SceneSdkWebContainerFragment;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TabKeyContract;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<MainActivity> open(String tabName) throws Exception {
        // No server tab has this id, so only the tab name can decide which tab is selected.
        ARouter.getInstance().build("/main/MainPage").withInt("key_tab_id", Integer.MAX_VALUE)
                .withString("key_tab_name", tabName).navigation();
        return (ActivityController<MainActivity>) Host.next();
    }

    @Test
    public void showsServerTabsAndSelectsTheOneTheIntentNames() throws Exception {
        // The list is out of order on purpose. Tabs are placed by "index", not list position, so
        // 首页 (index 0) comes first and 我的 lands at position 1.
        LocalServer.setTabs("[{\"id\":7,\"index\":1,\"title\":\"我的\"},{\"id\":5,\"index\":0,\"title\":\"首页\"}]");
        ActivityController<MainActivity> controller = open("我的");
        MainTabView tabs = controller.get().findViewById(R.id.main_tab_layout);
        assertTrue(Host.idleUntil(() -> tabs.getChildCount() == 2));
        assertEquals("首页", tabs.getTabs().get(0).getTitle());
        assertEquals(1, tabs.getSelected());
        // 没有地址的 tab 把空地址交给网页，不加载服务端根路径
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof SceneSdkWebContainerFragment));
        // Neither tab has a url, so each web page gets a null KEY_TAB_URL argument.
        controller.get().getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof SceneSdkWebContainerFragment)
                .forEach(page -> assertNull(page.requireArguments().getString(TabKeyContract.TabStepKeys.KEY_TAB_URL)));

        // A new intent carrying only an id reselects by id: 5 is 首页, at position 0.
        controller.newIntent(new Intent().putExtra("key_tab_id", 5));
        assertEquals(0, tabs.getSelected());
    }

    @Test
    public void showsNoNetworkViewWhenOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the main page shows its offline view and builds no tabs.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = open(null).get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_network_layout).getVisibility());
        assertEquals(0, ((MainTabView) main.findViewById(R.id.main_tab_layout)).getChildCount());
    }
}
