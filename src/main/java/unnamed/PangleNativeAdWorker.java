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
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 */
public class PangleNativeAdWorker extends TTAdLoader {


    private TTNativeAd nativeAd;

    public PangleNativeAdWorker(Context context,
                                AdSource adData, PositionConfigBean.PositionConfigItem positionConfigItem,
                                IAdListener adListener, AdWorkerParams adWorkerParams, String appId) {

        super(context, adData, positionConfigItem, adListener, adWorkerParams, appId);

    }

    private AdSlot buildAdSlot() {
        return new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1)
                .build();
    }


    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    protected void doShow(Activity activity) {
        renderNativeInteraction(activity);
    }

    @Override
    protected void loadAfterInit() {

        createAdNative2().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                loadNext();
                String errorInfo = i + StringCipher.decrypt("") + s;
                loadFailStat(errorInfo);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    applyEcpmFromExtra(nativeAd.getMediaExtraInfo());
                    nativeAdData = new DrawNativeAdData(nativeAd, adListener, PangleNativeAdWorker.this);

                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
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
    protected JSONObject getAdvertisersInformation() throws Throwable {
        //通过反射获取广告商信息
        Field f = nativeAd.getClass().getSuperclass().getDeclaredField(StringCipher.decrypt(""));
        f.setAccessible(true);
        Object o = f.get(nativeAd);
        Method method = o.getClass().getDeclaredMethod(StringCipher.decrypt(""));
        return (JSONObject) method.invoke(o);
    }

}
