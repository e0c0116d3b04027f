package com.obraren.sceneadsdk.adcore.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obraren.sceneadsdk.R;

/**
 * 显示一个网页的Fragment，添加前用 {@link #setUrl} 给出地址
 */
public class SceneWebFragment extends Fragment {

    /**
     * Read only when the view is created, so a later setUrl does not reload the page.
     */
    private String url;
    private View rootView;

    public void setUrl(String url) {
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sceneadsdk_web_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until here because rootView has been set by now and findViewById can find
        // the web view.
        initData();
    }

    /**
     * 加载网页；子类先调用super再取视图
     */
    protected void initData() {
        SceneSdkWebView webView = findViewById(R.id.sign_fuli_webview);
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Returns null before onCreateView or for an id not in the layout. The cast is unchecked,
        // so a wrong T fails with ClassCastException at the caller.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /**
     * 网页能后退时后退并返回true
     */
    public boolean onBackPressed() {
        // Returns false before the view exists, leaving back handling to the host.
        SceneSdkWebView webView = findViewById(R.id.sign_fuli_webview);
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // destroy removes the web view from SceneSdkWebView's open set before the view is
        // released.
        SceneSdkWebView webView = findViewById(R.id.sign_fuli_webview);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
