package com.obraren.sceneadsdk.csjcore;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * 穿山甲广告平台：启动平台 SDK 后即可加载
 */
public class CsjSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        TTAdSdk.init(context);
        // Marked ready as soon as TTAdSdk.init returns.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "CSJ";
    }
}
