package com.obraren.sceneadsdk.mintegralcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.MBridgeBannerAdWorker;
import unnamed.MbRewardVideoAdWorker;
import unnamed.SplashAdWorker;

/**
 * Mintegral 的加载器生成器：广告类型 1 开屏，3 激励视频，5 横幅（adId2、adId3 为 placement id 和 unit id）
 */
public class MintegralAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A null source or item returns null. A non-Mintegral source type, compared ignoring case,
        // also returns null.
        if (adSource == null || item == null || !new MintegralSource().getSourceType().equalsIgnoreCase(adSource.getSourceType())) {
            return null;
        }
        // Only types 1, 3 and 5 have loaders. Any other type returns null.
        switch (item.getAdType()) {
            case 1:
                return new SplashAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 3:
                return new MbRewardVideoAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 5:
                return new MBridgeBannerAdWorker(context, adSource, item, listener, params, sceneAdId);
            default:
                return null;
        }
    }
}
