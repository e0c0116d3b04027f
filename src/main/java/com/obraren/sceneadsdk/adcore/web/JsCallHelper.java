package com.obraren.sceneadsdk.adcore.web;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * 拼js调用语句并在网页里执行
 */
public class JsCallHelper {

    /**
     * 拼出 fn(arg1,arg2,...)，字符串参数加引号转义
     */
    public static String buildCall(String fn, Object... args) {
        StringBuilder builder = new StringBuilder(fn).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            Object arg = args[i];
            builder.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        return builder.append(')').toString();
    }

    public static void evaluate(DWebView webView, String js) {
        if (webView != null) {
            webView.evaluateJavascript(js);
        }
    }
}
