package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class SigmobSplashAd extends AdWorker2 {

    private WindSplashAD splashAd;

    public SigmobSplashAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem
            , IAdListener listener, AdWorkerParams pAdWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, listener, pAdWorkerParams, sceneAdId);
    }

    @Override
    protected void doShow(Activity activity) {
        if (splashAd != null && splashAd.isReady()) {
            splashAd.showAd(params.getBannerContainer());
        }
    }

    @Override
    protected void loadAfterInit() {
        if (activity == null) {
            String msg = StringCipher.decrypt("");
            LogUtils.logi(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);

            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringCipher.decrypt("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(portionId, null, null);
        splashAdRequest.setDisableAutoHideAd(false);
        splashAdRequest.setFetchDelay((int) (bestWaiting / 1000L));
        splashAd = new WindSplashAD(activity, splashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdSuccessLoad() {
                LogUtils.logi(AD_LOG_TAG,
                        StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdFailToLoad(WindAdError windAdError, String s) {
                String msg = StringCipher.decrypt("");
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringCipher.decrypt("") + windAdError.toString();
                }
                LogUtils.logi(AD_LOG_TAG,
                        StringCipher.decrypt("") + msg);
                loadNext();
                loadFailStat(msg);
            }

            @Override
            public void onSplashAdSuccessPresent() {
                LogUtils.logi(AD_LOG_TAG,
                        StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onSplashAdClicked() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onSplashClosed() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }
        });
        splashAd.loadAdOnly();

    }
}
