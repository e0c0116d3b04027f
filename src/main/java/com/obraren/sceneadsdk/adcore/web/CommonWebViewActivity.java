package com.obraren.sceneadsdk.adcore.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 网页页面：地址、标题和要注入的js对象类名来自启动参数（launch协议的param逐项放进extras）
 */
public class CommonWebViewActivity extends AppCompatActivity {

    public static final String KEY_HTML_URL = "htmlUrl";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SHOW_TITLE = "showTitle";
    public static final String KEY_INJECT_JS_INTERFACE = "injectJavascriptInterface";

    protected SceneSdkWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_common_webview);
        webView = findViewById(R.id.sign_fuli_webview);
        TextView title = findViewById(R.id.tv_title);
        // A missing title extra sets null, which shows as empty text.
        title.setText(getIntent().getStringExtra(KEY_TITLE));
        // Shown only when showTitle is a boolean extra equal to true. The text "true" does not
        // count.
        title.setVisibility(getIntent().getBooleanExtra(KEY_SHOW_TITLE, false) ? View.VISIBLE : View.GONE);
        String jsInterface = getIntent().getStringExtra(KEY_INJECT_JS_INTERFACE);
        if (!TextUtils.isEmpty(jsInterface)) {
            try {
                // The class needs an accessible no-argument constructor. Any reflection failure is
                // logged, and the page still loads without the object.
                webView.setJavascriptInterface(Class.forName(jsInterface).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                LogUtils.loge("CommonWebViewActivity", e);
            }
        }
        // Runs after the JS object is added so that the first page can already call it.
        String url = getIntent().getStringExtra(KEY_HTML_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the view leaves SceneSdkWebView's open set and
        // receives no more messages.
        webView.destroy();
        super.onDestroy();
    }
}
