package com.obraren.tool.network;

import static org.junit.Assert.assertEquals;

import com.obraren.tool.network.response.IResponse;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ToolRequestTest {

    @BeforeClass
    public static void startServer() {
        // Set once before any test in the class, so every request built afterwards can reach the
        // server started here.
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void serverErrorReachesOnFailureWithItsCodeAndMessage() throws Exception {
        // Either callback fills this. A success then fails the assertion as the text "success"
        // rather than as a timeout.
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
        // The callback is posted to the main looper, which only runs while idled. After ten
        // seconds idleUntil gives up, and the assertion sees null.
        Host.idleUntil(() -> failure.get() != null);
        assertEquals(LocalServer.CODE_NOT_FOUND + " no such endpoint: no/such/api", failure.get());
    }
}
