package com.zensaza.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.NetworkConfig;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.quavafen.launch.Screens;
import com.umeng.socialize.UMShareAPI;
import com.zensaza.main.R;

import localserver.AccountEndpoints;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import unnamed.LoginInfoManager;

/**
 * The /main/login screen, opened through its route from the real Application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScreenTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Before
    public void weChat() {
        // A package under the WeChat name is what lets the login treat WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = UMShareAPI.WECHAT_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // Every test starts with this profile. Its openid picks the server token and its name
        // becomes the nickname.
        UMShareAPI.setProfile(Map.of("openid", "screen-open", "uid", "screen-union", "name", "小明",
                "iconurl", "http://img/a", "gender", "男"), false);
    }

    /** The latest toast's text; AndroidUtilCode's toasts carry it in their own view. */
    private static String toastText() {
        android.view.View view = ShadowToast.getLatestToast().getView();
        // A toast without its own view falls back to the text recorded by the shadow.
        return view == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((android.widget.TextView) view.findViewById(android.R.id.message)).getText());
    }

    private static Activity open(int style, long delay) throws Exception {
        // ARouter only queues the start. Host.next() then opens it with the style and delay
        // extras.
        ARouter.getInstance().build("/main/login").withInt("style", style).withLong("delay", delay).navigation();
        return Host.next().get();
    }

    @Test
    public void tickedBoxSignsInKeepsTheTokenAndCloses() throws Exception {
        Activity login = open(0, 0);
        assertTrue(login instanceof LoginActivity);
        System.out.println("[screen login] " + Screens.text(login) + " -> " + Screens.png(login, "login"));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.ll_login).performClick();
        // Sign-in goes through the local server, so the screen finishes only after the server
        // answers.
        assertTrue(Host.idleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The app must keep the token the server issued for this openid, and the server must store
        // the WeChat name as the nickname.
        String token = AccountEndpoints.token("screen-open");
        assertEquals(token, NetworkConfig.getToken());
        assertEquals("小明", ((com.alibaba.fastjson.JSONObject) LocalServer.user(token).get("profile")).getString("nickname"));
    }

    @Test
    public void withoutTheBoxOrWeChatItDoesNotSignIn() throws Exception {
        Activity login = open(0, 0);
        login.findViewById(R.id.ll_login).performClick();
        // 100 ms of looper time let the click's toast be posted.
        Host.idleFor(Duration.ofMillis(100));
        assertEquals("登录请阅读并同意用户协议", toastText());

        // With the box ticked and the package removed, only the WeChat check can stop the sign-in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(UMShareAPI.WECHAT_PACKAGE);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.ll_login).performClick();
        Host.idleFor(Duration.ofMillis(100));
        assertEquals(login.getString(R.string.main_toast_platform_not_install), toastText());
        // More looper time, so that a late finish would show up in the next check.
        Host.idleFor(Duration.ofMillis(100));
        assertFalse(login.isFinishing());
        assertFalse(LoginInfoManager.isLogin());
    }

    @Test
    public void cancelCloses() throws Exception {
        // With this profile the sign-in ends without a user: the screen closes and nobody is
        // signed in.
        UMShareAPI.setProfile(null, true);
        Activity login = open(0, 0);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.ll_login).performClick();
        Host.idleFor(Duration.ofMillis(100));
        assertTrue(login.isFinishing());
        assertFalse(LoginInfoManager.isLogin());
    }

    @Test
    public void delayedStyleSignsInWithoutTheBoxAndClosesAfterTheDelay() throws Exception {
        // Style 1 signs in without the box. The delay of 5000 ms is how long the screen stays open
        // afterwards.
        Activity login = open(1, 5000);
        assertTrue(Host.idleUntil(LoginInfoManager::isLogin));
        // 2000 ms is still short of the 5000 ms delay.
        Host.idleFor(Duration.ofMillis(2000));
        assertFalse(login.isFinishing());
        // 2000 + 3500 = 5500 ms passes the 5000 ms delay, so the screen has finished.
        Host.idleFor(Duration.ofMillis(3500));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
