package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoAdWorker extends AdInfoLoader {

    private KsFullScreenVideoAd ksFullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(context, source, positionConfigItem, adListener,adWorkerParams, AD_LOG_TAG);
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Class cl = ksFullScreenVideoAd.getClass();
        Field field = cl.getDeclaredField(StringCipher.decrypt(""));
        field.setAccessible(true);
        return (AdInfo) field.get(ksFullScreenVideoAd);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected void loadAfterInit() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildRewardScene(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.loge(AD_LOG_TAG,StringCipher.decrypt("") + i + StringCipher.decrypt("") + s);
                loadNext();
                loadFailStat(i + StringCipher.decrypt("")+s);

            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                LogUtils.loge(AD_LOG_TAG,StringCipher.decrypt(""));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    ksFullScreenVideoAd = list.get(0);
                    if (ksFullScreenVideoAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(ksFullScreenVideoAd.getECPM() / 100D);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringCipher.decrypt(""));
                }
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        if (ksFullScreenVideoAd == null || !ksFullScreenVideoAd.isAdEnable() || activity == null) {
            return;
        }
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0) {
            ksFullScreenVideoAd.setBidEcpm((int) (curADSourceEcpmPrice * 100));
        }
        ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdClicked() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + i + StringCipher.decrypt("") + i1);
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoPlayStart() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        });
        ksFullScreenVideoAd.showFullScreenVideoAd(activity, config);
    }
}
