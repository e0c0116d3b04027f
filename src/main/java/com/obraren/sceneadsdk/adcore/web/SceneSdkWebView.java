package com.obraren.sceneadsdk.adcore.web;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import wendu.dsbridge.DWebView;

/**
 * SDK的网页视图：页面通过JsBridge调用原生对象，原生通过 {@link #notifyWebPageMessage} 给打开的页面发消息
 */
public class SceneSdkWebView extends DWebView {

    /**
     * 页面接收原生消息的js函数
     */
    public static final String JS_ON_MESSAGE = "notifyWebPageMessage";

    private static final Set<SceneSdkWebView> OPEN_VIEWS = Collections.newSetFromMap(new WeakHashMap<>());

    public SceneSdkWebView(Context context) {
        this(context, null);
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OPEN_VIEWS.add(this);
    }

    public void setJavascriptInterface(Object object) {
        addJavascriptObject(object, null);
    }

    /**
     * 给每个打开的页面发一条消息
     */
    public static void notifyWebPageMessage(String event, String json) {
        for (SceneSdkWebView view : OPEN_VIEWS.toArray(new SceneSdkWebView[0])) {
            JsCallHelper.evaluate(view, JsCallHelper.buildCall(JS_ON_MESSAGE, event, json));
        }
    }

    @Override
    public void destroy() {
        OPEN_VIEWS.remove(this);
        super.destroy();
    }
}
