package com.zensaza.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.OpenAuthTask;
import com.obraren.sceneadsdk.adcore.web.CommonWebViewActivity;
import com.obraren.sceneadsdk.adcore.web.SceneSdkWebView;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.zensaza.main.R;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Main-page web tab and its JS bridge, run against tabs served by the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
        // Two tabs. The second, type 2 at url web/step, is the one the step test expects to add
        // "stepFragment".
        LocalServer.setTabs("[{\"id\":1,\"index\":0,\"title\":\"首页\",\"url\":\"web/home\",\"type\":1},"
                + "{\"id\":2,\"index\":1,\"title\":\"走路\",\"url\":\"web/step\",\"type\":2}]");
    }

    private static Activity openMainPage() throws Exception {
        Host.launch();
        // Two idle seconds let the launch flow reach the main page, which Host.next then returns.
        Host.idleFor(Duration.ofSeconds(2));
        return Host.next().get();
    }

    private static SceneSdkWebView webTab(Activity main) throws InterruptedException {
        // The web view is added asynchronously, so this waits for it instead of relying on a fixed
        // delay.
        assertTrue(Host.idleUntil(() -> main.findViewById(R.id.sign_fuli_webview) != null));
        return main.findViewById(R.id.sign_fuli_webview);
    }

    /** The page's "_dsbridge.call(name, args)", as DSBridge's script makes it. */
    private static String pageCall(WebView view, String method, String args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // The bridge object's class may not be public, so the reflective call needs access turned
        // on.
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }

    @Test
    public void mainPageShowsWebTabWithItsServerPage() throws Exception {
        SceneSdkWebView view = webTab(openMainPage());
        assertEquals(LocalServer.getBaseUrl() + "web/home", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void stepTabStartsStepCounting() throws Exception {
        FragmentActivity main = (FragmentActivity) openMainPage();
        webTab(main);
        assertTrue(Host.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("stepFragment") != null));
    }

    @Test
    public void alipayAuthAnswersThePageThroughTheBridge() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = OpenAuthTask.ALIPAY_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        // With the Alipay package installed and this auth code set, the auth call can succeed and
        // the code can reach the server.
        OpenAuthTask.setAuthCode("code-1");
        java.util.concurrent.atomic.AtomicBoolean signedIn = new java.util.concurrent.atomic.AtomicBoolean();
        new com.zensaza.main.login.LoginPresenter(new com.zensaza.main.login.LoginView() {
            @Override
            public void loginFail(String msg) {
            }

            @Override
            public void loginSuccess() {
                signedIn.set(true);
            }
        }).submitWechatUserInfo("web-open", "web-union", "", "web", "");
        assertTrue(Host.idleUntil(signedIn::get));
        SceneSdkWebView view = webTab(openMainPage());
        ShadowWebView shadow = shadowOf(view);
        // The synchronous {"code":0} only acknowledges the call. The result arrives later through
        // the callback named by _dscbstub.
        assertEquals("{\"code\":0}", pageCall(view, "alipayAuth", "{\"data\":{},\"_dscbstub\":\"cb1\"}"));
        assertTrue(Host.idleUntil(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).startsWith("cb1(")));
        // The quotes are escaped because the result is a JSON string embedded in the evaluated
        // script.
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\\\"success\\\":true"));
        assertEquals("code-1", LocalServer.user(localserver.AccountEndpoints.token("web-open")).get("alipayAuthCode"));
    }

    @Test
    public void alipayAuthWithoutAlipayLeavesThePageUnanswered() throws Exception {
        SceneSdkWebView view = webTab(openMainPage());
        pageCall(view, "alipayAuth", "{\"data\":{},\"_dscbstub\":\"cb2\"}");
        Host.idleFor(Duration.ofSeconds(1));
        // Without Alipay installed, no callback script is evaluated at all.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript() == null);
    }

    @Test
    public void webPageAddsTheJsObjectNamedInItsLaunch() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.KEY_HTML_URL, LocalServer.getBaseUrl() + "web/home")
                .putExtra(CommonWebViewActivity.KEY_INJECT_JS_INTERFACE, CustomWebInterface.class.getName());
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView view = page.findViewById(R.id.sign_fuli_webview);
        assertEquals(LocalServer.getBaseUrl() + "web/home", shadowOf(view).getLastLoadedUrl());
        assertEquals("{\"code\":0}", pageCall(view, "alipayAuth", "{\"data\":{},\"_dscbstub\":\"cb\"}"));
    }
}
