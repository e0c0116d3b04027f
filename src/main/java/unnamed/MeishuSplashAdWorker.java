package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;

/**
 * 美数开屏广告：显示在广告位容器里
 */
public class MeishuSplashAdWorker extends BingomobiAdLoader {

    private SplashAdLoader splashAdLoader;
    private ISplashAd splashAd;

    public MeishuSplashAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void loadAfterInit() {
        // When no activity is available this returns before loading, so no listener callback
        // fires.
        if (!ensureActivityContext()) {
            return;
        }
        splashAdLoader = new SplashAdLoader(activity, positionId, new SplashAdListener() {
            @Override
            public void onAdReady(ISplashAd ad) {
                // The ad is kept for doShow, and its click listener is attached before loaded is
                // reported.
                splashAd = ad;
                splashAd.setInteractionListener(() -> {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                });
                String ecpm = splashAdLoader.eCPM();
                // Only a positive value replaces the price; an empty or zero value leaves it
                // unchanged.
                if (!TextUtils.isEmpty(ecpm) && Double.parseDouble(ecpm) > 0) {
                    // For example, "1250" becomes 12.5.
                    setCurADSourceEcpmPrice(Double.parseDouble(ecpm) / 100);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // All handling happens in onAdReady, so this callback is left empty.
            @Override
            public void onAdLoaded(ISplashAd ad) {
            }

            @Override
            public void onAdError() {
                // The next source is tried before the failure is recorded.
                loadNext();
                // This uses the code and message last stored by onAdPlatformError.
                loadFailStat(errorCode, String.format("美数开屏广告回调错误, code = %d ， msg = %s", errorCode, errorMessage));
            }

            @Override
            public void onAdExposure() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                // These are only stored here; they are reported when onAdError runs.
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
            }

            @Override
            public void onAdRenderFail(String message, int code) {
                // A render failure counts as a show failure, not a load failure.
                notifyShowFailed(code, message);
            }
        });
        splashAdLoader.loadAd();
    }

    @Override
    public void doShow(Activity activity) {
        // The activity argument is not used; the ad needs the container from params.
        if (splashAd == null || params == null || params.getBannerContainer() == null) {
            notifyShowFailed(-1, "美数开屏展示失败");
            return;
        }
        splashAd.showAd(params.getBannerContainer());
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        // The base teardown runs before the platform loader is destroyed.
        super.destroy();
        if (splashAdLoader != null) {
            splashAdLoader.destroy();
        }
    }
}
