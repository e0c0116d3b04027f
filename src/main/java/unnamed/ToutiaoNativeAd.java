package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.DrawNativeAdData;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

public class ToutiaoNativeAd extends TTAdLoader {

    private TTNativeAd nativeAd;

    public ToutiaoNativeAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String posName) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, posName);
    }

    @Override
    protected void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    protected void loadAfterInit() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();
        createAdNative2().loadNativeAd(adSlot, nativeAdListener);
    }


    // 广告监听器
    private TTAdNative.NativeAdListener nativeAdListener = new TTAdNative.NativeAdListener() {
        @Override
        public void onNativeAdLoad(List<TTNativeAd> ads) {
            if (ads == null || ads.isEmpty()) {
                loadNext();
                loadFailStat(StringCipher.decrypt(""));
                return;
            }

            nativeAd = ads.get(0);

            applyEcpmFromExtra(nativeAd.getMediaExtraInfo());

            nativeAdData = new DrawNativeAdData(nativeAd, adListener, ToutiaoNativeAd.this);
            LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            loadNext();
            loadFailStat(errorCode + StringCipher.decrypt("") + msg);
        }
    };

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable {
        Field declaredField = nativeAd.getClass().getSuperclass()
                .getDeclaredField(StringCipher.decrypt(""));
        declaredField.setAccessible(true);
        Object o = declaredField.get(nativeAd);
        return (JSONObject) o.getClass().getDeclaredMethod(StringCipher
                .decrypt("U0E=")).invoke(o);
    }
}
