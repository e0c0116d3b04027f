// Stand-in for DSBridge-Android's DWebView (wendu.dsbridge), which the registry doesn't serve: a
// framework WebView whose page calls the methods of added Java objects through "_dsbridge.call(name,
// args)" and gets the answer of an asynchronous method through its CompletionHandler.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds an object whose @JavascriptInterface methods the page calls as "namespace.method" (or "method"). */
    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    /** Runs a script in the page on the main thread. */
    public void evaluateJavascript(String script) {
        // This stub always posts, even on the main thread, where DSBridge runs the script at once.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    final class Bridge {
        /**
         * The page's call: args is {"data": value, "_dscbstub": callback name}. A method with a
         * CompletionHandler answers later by calling the callback; one without answers at once.
         */
        @JavascriptInterface
        public String call(String methodName, String args) throws Exception {
            int dot = methodName.lastIndexOf('.');
            Object target = namespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            JSONObject json = new JSONObject(args);
            Object data = json.opt("data");
            String callback = json.optString("_dscbstub", null);
            JSONObject ret = new JSONObject().put("code", -1);
            if (target == null) {
                return ret.toString();
            }
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                if (method.getParameterTypes().length == 2 && callback != null) {
                    // Unlike DSBridge, which hands the page the value as JSON, this always sends a
                    // quoted string.
                    CompletionHandler<Object> handler = value -> evaluateJavascript(
                            callback + "(" + JSONObject.quote(String.valueOf(value)) + ")");
                    method.invoke(target, data, handler);
                    return ret.put("code", 0).toString();
                }
                if (method.getParameterTypes().length == 1) {
                    return ret.put("code", 0).put("data", method.invoke(target, data)).toString();
                }
            }
            return ret.toString();
        }
    }
}
