package com.obraren.sceneadsdk.bingomobicore;

import android.content.Context;

import com.meishu.sdk.core.AdSdk;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * 美数（bingomobi）广告平台：启动平台 SDK 后即可加载
 */
public class BingomobiSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        AdSdk.init(context);
        // Reported as ready as soon as AdSdk.init returns, without waiting on any callback.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "bingomobi";
    }
}
