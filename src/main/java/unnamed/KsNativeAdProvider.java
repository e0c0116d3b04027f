package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.KsNativeAdData;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdProvider extends AdInfoLoader {
    private KsNativeAd ksNativeAd;

    public KsNativeAdProvider(Context context,
                              AdSource adSource,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener,
                              AdWorkerParams params,
                              String adPositionId) {
        super(context, adSource, positionConfigItem, adListener, params, adPositionId);
    }

    @Override
    protected void loadAfterInit() {
        KsAdSDK.getLoadManager().loadNativeAd(buildRewardScene(), new KsLoadManager.NativeAdListener() {

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    loadNext();
                    loadFailStat(com.zensaza.app.StringCipher.decrypt(""));
                } else {
                    ksNativeAd = list.get(0);
                    nativeAdData = new KsNativeAdData(ksNativeAd, adListener);
                    if (ksNativeAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(ksNativeAd.getECPM() / 100d);
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
                loadNext();
                loadFailStat(code + com.zensaza.app.StringCipher.decrypt("") + msg);
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0 && nativeAdData instanceof KsNativeAdData) {
            KsNativeAd ksNativeAd = ((KsNativeAdData) nativeAdData).getKsNativeAd();
            if (ksNativeAd != null) {
                ksNativeAd.setBidEcpm((int)(curADSourceEcpmPrice * 100));
            }
        }
        renderNativeView();
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field csjAdField = ksNativeAd.getClass().getDeclaredField(com.zensaza.app.StringCipher.decrypt(""));
        csjAdField.setAccessible(true);
        AdInfo csjNativeAd = (AdInfo)csjAdField.get(ksNativeAd);
        return csjNativeAd;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
