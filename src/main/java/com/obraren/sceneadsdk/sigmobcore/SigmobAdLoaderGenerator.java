package com.obraren.sceneadsdk.sigmobcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.SigmobSplashAd;
import unnamed.WindInterstitialAdSource;

/**
 * Sigmob 的加载器生成器：广告类型 1 开屏（adId2 为 placement id），12 插屏
 */
public class SigmobAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A null source or item returns null. A non-Sigmob source type, compared ignoring case,
        // also returns null.
        if (adSource == null || item == null || !new SigmobSource().getSourceType().equalsIgnoreCase(adSource.getSourceType())) {
            return null;
        }
        // Only types 1 and 12 have loaders. Any other type returns null.
        switch (item.getAdType()) {
            case 1:
                return new SigmobSplashAd(context, adSource, item, listener, params, sceneAdId);
            case 12:
                return new WindInterstitialAdSource(context, adSource, item, listener, params, sceneAdId);
            default:
                return null;
        }
    }
}
