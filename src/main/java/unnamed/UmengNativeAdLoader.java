package unnamed;

import android.app.Activity;
import android.content.Context;

import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 友盟信息流广告 ({@link UMNativeAD}) 加载器
 * <p>加载的是大图信息流广告</p>
 *
 */
public class UmengNativeAdLoader extends AbstractNativeAdLoader {

    public UmengNativeAdLoader(Context context, AdSource adSourceBean, PositionConfigBean.PositionConfigItem configItem, IAdListener adListener, AdWorkerParams loadParams, String materialId) {
        super(context, adSourceBean, configItem, adListener, loadParams, materialId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    protected void loadAfterInit() {
        UMUnionSdk.loadNativeLargeBannerAd(new UPushAdApi.AdLoadListener<UMNativeAD>() {
            @Override
            public void onSuccess(UPushAdApi.AdType adType, UMNativeAD umNativeAD) {
                if (umNativeAD == null) {
                    loadNext();
                    loadFailStat(StringCipher.decrypt(""));
                    return;
                }
                nativeAdData = new RecyclableNativeAd(UmengNativeAdLoader.this, umNativeAD, adListener);
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFailure(UPushAdApi.AdType adType, String msg) {
                loadNext();
                loadFailStat(msg);
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        renderNativeView();
    }

}
