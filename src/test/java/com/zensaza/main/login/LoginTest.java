package com.zensaza.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.alipay.sdk.app.OpenAuthTask;
import com.obraren.tool.network.NetworkConfig;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.AccountEndpoints;
import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AlipayAuthHelper;
import unnamed.AppConfig;
import unnamed.LoginInfoManager;
import unnamed.WechatUserInfo;

/**
 * Sign-in, the session and Alipay binding, from the real Application against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    private static final class View implements LoginView {
        final AtomicReference<String> result = new AtomicReference<>();

        @Override
        public void loginFail(String msg) {
            result.set("fail:" + msg);
        }

        @Override
        public void loginSuccess() {
            result.set("ok");
        }
    }

    private static String signIn(String openId) throws Exception {
        View view = new View();
        new LoginPresenter(view).submitWechatUserInfo(openId, "union-" + openId, "http://img/" + openId, "昵称" + openId, "女");
        assertTrue(Host.idleUntil(() -> view.result.get() != null));
        return view.result.get();
    }

    @Test
    public void registeringKeepsTheSessionAndTheProfile() throws Exception {
        assertEquals("ok", signIn("open-1"));
        String token = AccountEndpoints.token("open-1");
        assertEquals(token, NetworkConfig.getToken());
        assertTrue(LoginInfoManager.isLogin());
        assertEquals("昵称open-1", WechatUserInfo.getNickName());
        assertEquals("http://img/open-1", WechatUserInfo.getAvatarUrl());
        assertEquals(2, ((com.alibaba.fastjson.JSONObject) LocalServer.user(token).get("profile")).getIntValue("sex"));

        new LoginPresenter(new View()).logout();
        assertFalse(LoginInfoManager.isLogin());
        assertEquals("", NetworkConfig.getToken());
        assertEquals("", WechatUserInfo.getNickName());
    }

    @Test
    public void serverMessageReachesLoginFail() throws Exception {
        assertEquals("fail:缺少微信 openid", signIn(""));
        assertFalse(LoginInfoManager.isLogin());
        // a WeChat profile without a union id fails before any request, and the view is told
        View view = new View();
        new LoginPresenter(view).submitWechatUserInfo("open-2", null, "http://img/2", "昵称", "男");
        assertEquals("fail:出错了，请稍后再试", view.result.get());
    }

    @Test
    public void agreementLinksArePagesOnTheServer() throws Exception {
        for (String url : new String[]{AppConfig.ServerEnv.CURRENT_SERVER_ENV.getUserProtocolUrl(),
                AppConfig.ServerEnv.CURRENT_SERVER_ENV.getPrivacyPolicyUrl()}) {
            assertTrue(url.startsWith(LocalServer.getBaseUrl()));
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
            }
        }
    }

    private static String alipay(boolean reachesServer) throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        AtomicReference<String> result = new AtomicReference<>();
        AlipayAuthHelper.Companion.startAuth((success, msg) -> result.set(success + ":" + msg));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (reachesServer) {
            Host.idleUntil(() -> result.get() != null);
        }
        return result.get();
    }

    @Test
    public void alipayBindingStoresTheCodeOrReportsWhy() throws Exception {
        assertNull("not installed: 4001 without a bundle calls nothing", alipay(false));

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = OpenAuthTask.ALIPAY_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        OpenAuthTask.setAuthCode("");
        assertEquals("false:用户取消授权", alipay(false));

        assertEquals("ok", signIn("open-2"));
        OpenAuthTask.setAuthCode("code-9");
        assertEquals("true:postAuthCode success", alipay(true));
        assertEquals("code-9", LocalServer.user(AccountEndpoints.token("open-2")).get("alipayAuthCode"));
    }
}
