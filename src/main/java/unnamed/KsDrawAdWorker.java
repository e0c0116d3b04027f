package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流Ad
 */

public class KsDrawAdWorker extends AdInfoLoader {

    private KsDrawAd drawAd;

    public KsDrawAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adConfigPositionId) {
        super(context, source, positionConfigItem, adListener, params, adConfigPositionId);
    }

    @Override
    protected void doShow(Activity activity) {
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0.0) {
                    drawAd.setBidEcpm((int) (curADSourceEcpmPrice * 100.0));
                }
                params.getBannerContainer().addView(drawAd.getDrawView(activity));
            }
        }

    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        AdInfo adInfo = null;
        Field field = drawAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(drawAd);
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }


    @Override
    protected void loadAfterInit() {

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsScene scene = buildRewardScene();
        loadManager.loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAds) {
                LogUtils.loge(AD_LOG_TAG, StringCipher.decrypt(""));

                if (ksDrawAds == null || ksDrawAds.size() <= 0 || ksDrawAds.get(0) == null) {
                    //数据加载为空/失败，内部自动加载下一个平台
                    loadNext();
                    loadFailStat(StringCipher.decrypt(""));
                } else {
                    drawAd = ksDrawAds.get(0);
                    drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        }

                        @Override
                        public void onVideoPlayError() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        }
                    });
                    if (drawAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(drawAd.getECPM() / 100.0);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.loge(AD_LOG_TAG, StringCipher.decrypt("") + i + StringCipher.decrypt("") + s);
                loadNext();
                loadFailStat(i + StringCipher.decrypt("") + s);
            }
        });
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
