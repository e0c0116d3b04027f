package com.obraren.tool.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.obraren.tool.network.response.IResponse;
import com.zensaza.main.mainpage.bean.MainTabBean;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolRequestTest {

    @BeforeClass
    public static void startServer() {
        NetworkConfig.setHost(LocalServer.start());
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void getReachesServerAndReturnsOnMainThread() throws Exception {
        LocalServer.setTabs("[{\"id\":7,\"index\":0,\"title\":\"首页\"},{\"id\":8,\"index\":1,\"title\":\"我的\"}]");
        AtomicReference<List<MainTabBean>> tabs = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        HttpClient.get(NetworkUrls.buildUrl(ApiConstants.ToolApi.tabUrl)).enqueue(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> data) {
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                tabs.set(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        waitFor(tabs);
        assertTrue(onMain.get());
        assertEquals(2, tabs.get().size());
        assertEquals("我的", tabs.get().get(1).getTitle());
        assertEquals(8, tabs.get().get(1).getId());
    }

    @Test
    public void serverErrorReachesOnFailureWithItsCodeAndMessage() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        NetRequest.newRequest(NetworkConfig.buildUrl("no/such/api")).addParam("a", 1).execute(new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
                failure.set("success");
            }

            @Override
            public void onFailure(String code, String msg) {
                failure.set(code + " " + msg);
            }
        });
        waitFor(failure);
        assertEquals(LocalServer.CODE_NOT_FOUND + " no such endpoint: no/such/api", failure.get());
    }

    private static void waitFor(AtomicReference<?> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
