package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.List;

/**
 * 美数自渲染原生广告：加载 {@link RecyclerAdData}，以 {@link RecyclerNativeAd} 放入 nativeAdData，默认显示为插屏
 */
public class AbstractNativeAdWorker extends BingomobiAdLoader {

    /**
     * Null until loadAfterInit passes the activity check.
     */
    private RecyclerAdLoader recyclerAdLoader;

    public AbstractNativeAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void loadAfterInit() {
        // Without an Activity context nothing loads, and no listener callback is made here.
        if (!ensureActivityContext()) {
            return;
        }
        recyclerAdLoader = new RecyclerAdLoader(activity, positionId, new RecyclerAdListener() {
            @Override
            public void onAdReady(List<RecyclerAdData> ads) {
                // An empty result moves on to the next source and records the failure under
                // errorCode.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    loadFailStat(errorCode, "美数原生广告没有数据");
                    return;
                }
                // Only the first ad is used; the listener learns of the load once nativeAdData is
                // set.
                RecyclerNativeAd nativeAd = new RecyclerNativeAd(ads.get(0), adListener);
                nativeAd.setActivity(activity);
                nativeAdData = nativeAd;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoaded(List<RecyclerAdData> ads) {
            }

            @Override
            public void onAdError() {
                loadNext();
                // errorCode and errorMessage hold whatever the last onAdPlatformError stored.
                loadFailStat(errorCode, String.format("美数原生广告回调错误, code = %d ， msg = %s", errorCode, errorMessage));
            }

            @Override
            public void onAdExposure() {
                // 展示由 renderNativeView / renderNativeInteraction 报告
            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                // These values are stored for the failure report made by onAdError.
                errorCode = adPlatformError.getCode();
                errorMessage = adPlatformError.getMessage();
            }

            @Override
            public void onAdRenderFail(String message, int code) {
                notifyShowFailed(code, message);
            }
        });
        recyclerAdLoader.loadAd();
    }

    @Override
    public void doShow(Activity activity) {
        // Rendered as an interaction ad, matching INTERACTION below.
        renderNativeInteraction(activity);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Null when loading never started.
        if (recyclerAdLoader != null) {
            recyclerAdLoader.destroy();
        }
    }
}
