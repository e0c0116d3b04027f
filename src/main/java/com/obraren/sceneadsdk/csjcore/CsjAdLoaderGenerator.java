package com.obraren.sceneadsdk.csjcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.DrawFeedAdWorker;
import unnamed.FullScreenVideoAd;
import unnamed.FullScreenVideoLoader;
import unnamed.FullVideoAdWorker;
import unnamed.PangleNativeAdWorker;
import unnamed.RewardVideoWorker;
import unnamed.SplashAdWorker2;
import unnamed.ToutiaoExpressAdLoader;
import unnamed.ToutiaoNativeAd;
import unnamed.TtExpressDrawAd;
import unnamed.TtInteractionAdLoader;
import unnamed.TtNativeFeedAd;

/**
 * 穿山甲的加载器生成器：广告类型 1 开屏，2 全屏视频，3 激励视频，4 信息流（模板开关打开时为模板信息流），
 * 6 全屏视频（FULL_VIDEO），7 Draw 视频（模板开关打开时为模板 Draw），8 原生，9 模板信息流，10 原生插屏，11 全屏插屏，12 插屏
 */
public class CsjAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A null source or item, or a source that is not "CSJ" (case ignored), gives null.
        if (adSource == null || item == null || !new CsjSource().getSourceType().equalsIgnoreCase(adSource.getSourceType())) {
            return null;
        }
        // Type 5 and any number outside 1 to 12 have no loader and give null.
        switch (item.getAdType()) {
            case 1:
                return new SplashAdWorker2(context, adSource, item, listener, params, sceneAdId);
            case 2:
                return new FullScreenVideoAd(context, adSource, item, listener, params, sceneAdId);
            case 3:
                return new RewardVideoWorker(context, adSource, item, listener, params, sceneAdId);
            case 4:
                // isUseModule picks the express (template) loader. Otherwise the native feed
                // loader is used.
                return item.isUseModule() ? new ToutiaoExpressAdLoader(context, adSource, item, listener, params, sceneAdId)
                        : new TtNativeFeedAd(context, adSource, item, listener, params, sceneAdId);
            case 6:
                return new FullVideoAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 7:
                // isUseModule picks the express Draw loader. Otherwise the plain Draw worker is
                // used.
                return item.isUseModule() ? new TtExpressDrawAd(context, adSource, item, listener, params, sceneAdId)
                        : new DrawFeedAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 8:
                return new ToutiaoNativeAd(context, adSource, item, listener, params, sceneAdId);
            case 9:
                // Always the express loader: the same class type 4 uses when its switch is on.
                return new ToutiaoExpressAdLoader(context, adSource, item, listener, params, sceneAdId);
            case 10:
                return new PangleNativeAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 11:
                return new FullScreenVideoLoader(context, adSource, item, listener, params, sceneAdId);
            case 12:
                return new TtInteractionAdLoader(context, adSource, item, listener, params, sceneAdId);
            default:
                return null;
        }
    }
}
