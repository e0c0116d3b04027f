package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 广告loader构造
 *
 */
public class AdLoaderFactory {

    /**
     * 创生广告处理者
     *
     * @param context       上下文对象
     * @param adSource      广告数据配置
     * @param sourceConfig  广告配置信息
     * @param baseAdListener        广告回调监听
     * @param workerParams  广告参数
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem sourceConfig,
                                          IAdListener baseAdListener, AdWorkerParams workerParams, String innerAdPosition) {
        String source = adSource != null ? adSource.getSourceType() : "";
        int adType = sourceConfig != null ? sourceConfig.getAdType() : -1;
        AdLoader adLoader = null;
        switch (source) {
            case "bingomobi":
                if (adType == 1) {
                    adLoader = new MeishuSplashAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 2) {
                    adLoader = new FullScreenAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 4) {
                    adLoader = new FeedAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 5) {
                    adLoader = new BannerAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 8) {
                    adLoader = new AbstractNativeAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 9) {
                    adLoader = new NativeExpressAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                } else if (adType == 12) {
                    adLoader = new InteractionAdWorker(context, adSource, sourceConfig, baseAdListener, workerParams, innerAdPosition);
                }
                break;
            default:
                break;
        }
        return adLoader;
    }
}
