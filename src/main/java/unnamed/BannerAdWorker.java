package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.banner.BannerAdListener;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

/**
 * 美数banner广告加载器
 */
public class BannerAdWorker extends BingomobiAdLoader {

    private BannerAdLoader adLoader;
    private IBannerAd bannerAd;

    public BannerAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adStrategyItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, adSource, adStrategyItem, adListener, params, positionId);
    }

    @Override
    public void loadAfterInit() {

        //activity context检查
        if (!ensureActivityContext()) {
            return;
        }

        BannerAdListener APIAdListener = new BannerAdListener() {

            @Override
            public void onAdError() {
                loadNext();
                loadFailStat(errorCode,  String.format("美数Banner广告回调错误, code = %d ， msg = %s", errorCode, errorMessage));
            }

            @Override
            public void onAdExposure() {
                if (adListener == null) return;
                adListener.onAdShowed();
            }

            @Override
            public void onAdLoaded(IBannerAd blockAd) {
            }

            @Override
            public void onAdClosed() {
                if (adListener == null) return;
                adListener.onAdClosed();
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
            }

            @Override
            public void onAdRenderFail(String message, int code) {
                notifyShowFailed(code, message);
            }

            @Override
            public void onAdReady(IBannerAd blockAd) {
                bannerAd = blockAd;
                bannerAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener == null) return;
                        adListener.onAdClicked();
                    }
                });
                Double ecpm = Double.valueOf(TextUtils.isEmpty(adLoader.eCPM()) ? "0.0" : adLoader.eCPM());
                if (ecpm > 0) {
                    setCurADSourceEcpmPrice(ecpm / 100);
                }
                if (adListener == null) return;
                adListener.onAdLoaded();
            }
        };

        adLoader = new BannerAdLoader(activity, positionId, APIAdListener);
        adLoader.loadAd();
    }

    @Override
    public void doShow(Activity activity) {
        if (bannerAd == null || params == null || params.getBannerContainer() == null) {
            notifyShowFailed(-1, "美数Banner展示失败");
            return;
        }

        ViewGroup bannerLayout = params.getBannerContainer();
        bannerAd.setCloseButtonVisible(true);
        bannerAd.setWidthAndHeight(bannerLayout.getMeasuredWidth(), bannerLayout.getMeasuredHeight());
        bannerLayout.addView(bannerAd.getAdView());
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adLoader != null) {
            adLoader.destroy();
        }
    } 
}
