package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMUnionSdk;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class UnionInterstitialAd extends AbstractNativeAdLoader {

    private UPushAdApi.AdDisplay adDisplay;

    public UnionInterstitialAd(Context context,
                               AdSource positionConfig,
                               PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener,
                               AdWorkerParams adWorkerParams,
                               String sspPlaceId) {
        super(context, positionConfig, positionConfigItem, adListener, adWorkerParams, sspPlaceId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    protected void loadAfterInit() {
        if (TextUtils.isEmpty(SceneAdSdk.getParams().getAppPackageName())) {
            loadNext();
            loadFailStat(StringCipher.decrypt(""));
            return;
        }

        UMUnionSdk.getApi().loadInterstitialAd(null, new UPushAdApi.AdLoadListener<UPushAdApi.AdDisplay>() {
            @Override
            public void onFailure(UPushAdApi.AdType adType, String s) {
                loadNext();
                loadFailStat(s);
            }

            @Override
            public void onSuccess(UPushAdApi.AdType adType, UPushAdApi.AdDisplay adDisplay) {
                if (adDisplay == null) {
                    loadNext();
                    loadFailStat(StringCipher.decrypt(""));
                    return;
                }

                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));

                UnionInterstitialAd.this.adDisplay = adDisplay;
                UnionInterstitialAd.this.adDisplay.setAdCloseListener(new UPushAdApi.AdCloseListener() {
                    @Override
                    public void onClosed(UPushAdApi.AdType adType) {
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                });
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adDisplay != null) {
            adDisplay.destroy();
            adDisplay = null;
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (adDisplay != null) {
            UMUnionSdk.setAdCallback(new UPushAdApi.AdCallback() {
                @Override
                public void onClicked(UPushAdApi.AdType adType) {
                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onFailure(UPushAdApi.AdType adType, String s) {
                    super.onFailure(adType, s);
                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + s);
                    if (adListener != null) {
                        adListener.onAdShowFailed();
                    }
                }

                @Override
                public void onShow(UPushAdApi.AdType adType) {
                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));

                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }
            });
            adDisplay.show(activity);
        }
    }
}
