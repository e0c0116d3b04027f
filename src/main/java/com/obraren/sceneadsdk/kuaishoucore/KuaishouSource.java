package com.obraren.sceneadsdk.kuaishoucore;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * 快手广告平台：启动平台 SDK 后即可加载
 */
public class KuaishouSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        KsAdSDK.init(context);
        // Success is reported as soon as KsAdSDK.init returns, without waiting for a callback.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        // Generators compare this ignoring case, so "kuaishou" in config also matches.
        return "KuaiShou";
    }
}
