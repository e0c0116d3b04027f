package com.zensaza.main.web;

import com.zensaza.main.R;
import com.obraren.sceneadsdk.adcore.web.SceneSdkWebView;
import com.obraren.sceneadsdk.adcore.web.SceneWebFragment;

public class ChildSceneWebFragment extends SceneWebFragment {

    @Override
    protected void initData() {
        super.initData();

        SceneSdkWebView mWebView = findViewById(R.id.sign_fuli_webview);
        if(mWebView != null){
            mWebView.setJavascriptInterface(new CustomWebInterface());

        }
    }
}
