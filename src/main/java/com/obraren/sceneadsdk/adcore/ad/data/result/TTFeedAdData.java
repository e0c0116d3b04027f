package com.obraren.sceneadsdk.adcore.ad.data.result;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 穿山甲信息流自渲染广告
 */
public class TTFeedAdData extends DrawNativeAdData {

    /**
     * A feed ad is a TTNativeAd, so rendering and clicks follow DrawNativeAdData unchanged.
     */
    public TTFeedAdData(TTFeedAd feedAd, IAdListener adListener, AdLoader adLoader) {
        super(feedAd, adListener, adLoader);
    }
}
