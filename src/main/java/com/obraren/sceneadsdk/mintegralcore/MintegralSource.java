package com.obraren.sceneadsdk.mintegralcore;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeSDK;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * Mintegral 广告平台：启动平台 SDK 后即可加载
 */
public class MintegralSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        MBridgeSDK.init(context);
        // Success is reported as soon as MBridgeSDK.init returns, without waiting for a callback.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "Mintegral";
    }
}
