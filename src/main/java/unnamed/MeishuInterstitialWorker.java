package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdListener;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

public class MeishuInterstitialWorker extends BingomobiAdLoader {
    private InterstitialAd interstitialAd;
    private InterstitialAdLoader interstitialLoader;

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialLoader != null) {
            interstitialLoader.destroy();
        }
    }

    public MeishuInterstitialWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams mAdWorkerParams, String sdkName) {
        super(context, adSource, positionConfigItem, listener, mAdWorkerParams, sdkName);
    }

    @Override
    public void doShow(final Activity activity) {
        // 延迟 500ms 后展示
        ThreadHelper.postToMainDelayed(()->showInterstitial(activity), 500L);
    }

    private void showInterstitial(Activity activity) {
        if(interstitialAd != null) {
            interstitialAd.showAd(activity);
        } else {
            notifyShowFailed(-1, "插屏展示失败");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void loadAfterInit() {
        if (!ensureActivityContext()) {
            return;
        }
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdReady(InterstitialAd interstitialAd) {

                MeishuInterstitialWorker.this.interstitialAd = interstitialAd;
                MeishuInterstitialWorker.this.interstitialAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }
                });
                Double ecpm = Double.valueOf(TextUtils.isEmpty(interstitialLoader.eCPM()) ? "0.0" : interstitialLoader.eCPM());
                if(ecpm > 0) {
                    setCurADSourceEcpmPrice(ecpm / 100);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdError() {
                loadNext();
                loadFailStat(errorCode, String.format("美数插屏广告回调错误, code = %d ， msg = %s", errorCode, errorMessage));
            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdExposure() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
            }

            @Override
            public void onAdRenderFail(String s, int i) {
                notifyShowFailed(i, s);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

            }
        };
        interstitialLoader = new InterstitialAdLoader(activity, positionId, interstitialAdListener);
        interstitialLoader.loadAd();
    }

}
