package com.obraren.sceneadsdk.gdtcore;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * 广点通广告平台：启动平台 SDK 后即可加载
 */
public class GdtSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        GDTAdSdk.init(context);
        // Success is reported as soon as GDTAdSdk.init returns. No init callback is awaited.
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return StringCipher.decrypt("dnFt");
    }
}
