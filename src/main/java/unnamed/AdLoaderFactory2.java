package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 友盟联盟广告 loader 构造：4 信息流，5 大图（横幅）原生，12 插屏
 */
public class AdLoaderFactory2 {

    /**
     * Picks the loader by the position's ad type: 4 is feed, 5 is native, 12 is interstitial. Any
     * other type, or a null position, returns null, so callers must handle a null loader.
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                          IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        // A null position becomes -1, which no case matches.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        switch (adType) {
            case 4:
                return new UmengNativeFeedAd(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
            case 5:
                return new UmengNativeAdLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
            case 12:
                return new UnionInterstitialAd(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
            default:
                return null;
        }
    }
}
