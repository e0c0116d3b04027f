package com.obraren.sceneadsdk.sigmobcore;

import android.content.Context;

import com.sigmob.windad.WindAds;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * Sigmob 广告平台：启动平台 SDK 后即可加载
 */
public class SigmobSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        WindAds.init(context);
        // Success is reported as soon as WindAds.init returns, without waiting for a callback.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "Sigmob";
    }
}
