package com.obraren.sceneadsdk.kuaishoucore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.FullScreenVideoAdWorker;
import unnamed.KsDrawAdWorker;
import unnamed.KsFeedAdLoader;
import unnamed.KsNativeAdProvider;
import unnamed.KsRewardVideoAdapter;

/**
 * 快手的加载器生成器：广告类型 2 全屏视频，3 激励视频，4 信息流，7 Draw 视频，8 原生（位置 id 须为数字）
 */
public class KuaishouAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A null source or item returns null. A source from another platform, compared ignoring
        // case, also returns null.
        if (adSource == null || item == null || !new KuaishouSource().getSourceType().equalsIgnoreCase(adSource.getSourceType())) {
            return null;
        }
        // Only types 2, 3, 4, 7 and 8 have loaders. Any other number returns null, and every call
        // builds a new loader.
        switch (item.getAdType()) {
            case 2:
                return new FullScreenVideoAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 3:
                return new KsRewardVideoAdapter(context, adSource, item, listener, params, sceneAdId);
            case 4:
                return new KsFeedAdLoader(context, adSource, item, listener, params, sceneAdId);
            case 7:
                return new KsDrawAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 8:
                return new KsNativeAdProvider(context, adSource, item, listener, params, sceneAdId);
            default:
                return null;
        }
    }
}
