/*
 * Opens a web page by building a JSON command shaped as {"type":"webview","param":{...}} and
 * passing its string to SceneAdSdk.launch. The five methods differ only in which param keys they
 * set: full-screen flag, title, URL, title visibility, a head flag and, optionally, the class name
 * of a JavaScript interface to inject. Three of them resolve the URL through
 * NetworkUrlHelper.getFullUrl, while launchWebPageWithJsBridge and launchWebPageWithHead pass it
 * unchanged. A JSONException is printed and the launch skipped.
 */
package unnamed;

import android.content.Context;

import com.zensaza.main.web.CustomWebInterface;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageLauncher {

  private static final String KEY_SHOW_TITLE = "showTitle";
  private static final String KEY_HTML_URL = "htmlUrl";
  private static final String KEY_TITLE = "title";
  private static final String KEY_IS_FULL_SCREEN = "isFullScreen";
  private static final String KEY_WITH_HEAD = "withHead";
  private static final String KEY_TYPE = "type";
  private static final String KEY_PARAM = "param";
  /**
   * Value of KEY_TYPE in every command built here.
   */
  private static final String VALUE_WEBVIEW = "webview";

  /**
   * 跳转到WebView页面
   */
  public static void launchWebPage(Context context, String url, boolean isFullScreen, String title) {
    try {
      JSONObject param = new JSONObject();
      param.put(KEY_IS_FULL_SCREEN, isFullScreen);
      // JSONObject drops a key whose value is null, so a null title leaves no title entry.
      param.put(KEY_TITLE, title);
      param.put(KEY_HTML_URL, com.obraren.tool.network.NetworkUrlHelper.getFullUrl(url));
      // Always false here regardless of the title passed, and withHead is not set at all.
      param.put(KEY_SHOW_TITLE, false);
      JSONObject object = new JSONObject();
      object.put(KEY_TYPE, VALUE_WEBVIEW);
      object.put(KEY_PARAM, param);
      SceneAdSdk.launch(context, object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 打开WebView页面，并注册JsBridge
   */
  public static void launchWebPageWithJsBridge(
      Context context, String url, boolean isFullScreen, boolean showTitle, String title,
      boolean needJsBridge) {
    try {
      JSONObject param = new JSONObject();
      param.put(KEY_IS_FULL_SCREEN, isFullScreen);
      param.put(KEY_TITLE, title);
      // Used as given without getFullUrl, so a relative URL reaches the SDK unchanged.
      param.put(KEY_HTML_URL, url);
      param.put(KEY_SHOW_TITLE, showTitle);
      param.put(KEY_WITH_HEAD, true);
      if (needJsBridge) {
        // Only the fully qualified class name is sent, as a string.
        param.put("injectJavascriptInterface", CustomWebInterface.class.getName());
      }
      JSONObject object = new JSONObject();
      object.put(KEY_TYPE, VALUE_WEBVIEW);
      object.put(KEY_PARAM, param);
      SceneAdSdk.launch(context, object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 打开WebView页面，并携带标题栏显示状态
   */
  public static void launchWebPageWithHead(Context context, String url, boolean isFullScreen,
      boolean showTitle, String title) {
    try {
      JSONObject param = new JSONObject();
      param.put(KEY_IS_FULL_SCREEN, isFullScreen);
      param.put(KEY_TITLE, title);
      param.put(KEY_HTML_URL, url);
      param.put(KEY_SHOW_TITLE, showTitle);
      // Same payload as launchWebPageWithJsBridge with needJsBridge false.
      param.put(KEY_WITH_HEAD, true);
      JSONObject object = new JSONObject();
      object.put(KEY_TYPE, VALUE_WEBVIEW);
      object.put(KEY_PARAM, param);
      SceneAdSdk.launch(context, object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 跳转到WebView界面,默认全屏,标题为空
   */
  public static void launchFullScreenWebPage(Context context, String url) {
    try {
      JSONObject param = new JSONObject();
      param.put(KEY_IS_FULL_SCREEN, true);
      // Full screen, empty title and hidden title are fixed; only the URL comes from the caller.
      param.put(KEY_TITLE, "");
      param.put(KEY_HTML_URL, com.obraren.tool.network.NetworkUrlHelper.getFullUrl(url));
      param.put(KEY_SHOW_TITLE, false);
      param.put(KEY_WITH_HEAD, true);
      JSONObject object = new JSONObject();
      object.put(KEY_TYPE, VALUE_WEBVIEW);
      object.put(KEY_PARAM, param);
      SceneAdSdk.launch(context, object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 跳转到webview,并携带JsBridge
   */
  public static void launchFullScreenWithJsBridge(Context context, String url,
      boolean needJsBridge) {
    try {
      JSONObject param = new JSONObject();
      param.put(KEY_IS_FULL_SCREEN, true);
      param.put(KEY_TITLE, "");
      param.put(KEY_HTML_URL, com.obraren.tool.network.NetworkUrlHelper.getFullUrl(url));
      param.put(KEY_SHOW_TITLE, false);
      param.put(KEY_WITH_HEAD, true);
      // With needJsBridge false the payload matches launchFullScreenWebPage exactly.
      if (needJsBridge) {
        param.put("injectJavascriptInterface", CustomWebInterface.class.getName());
      }
      JSONObject object = new JSONObject();
      object.put(KEY_TYPE, VALUE_WEBVIEW);
      object.put(KEY_PARAM, param);
      SceneAdSdk.launch(context, object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
