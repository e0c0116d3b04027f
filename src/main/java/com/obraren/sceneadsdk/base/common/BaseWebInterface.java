package com.obraren.sceneadsdk.base.common;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 网页js对象的基类：持有上下文和网页（弱引用），按字体缩放设置网页文字大小
 */
public class BaseWebInterface {

    protected Context mContext;
    protected WeakReference<WebView> webViewReference;

    public BaseWebInterface(Context context, WebView webView, FontScaleHandler fontScaleHandler) {
        mContext = context;
        webViewReference = new WeakReference<>(webView);
        if (webView != null && fontScaleHandler != null) {
            webView.getSettings().setTextZoom(fontScaleHandler.getTextZoom());
        }
    }

    public void destroy() {
        webViewReference.clear();
        mContext = null;
    }
}
