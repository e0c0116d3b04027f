package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.DrawNativeAdData;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.VideoDrawStyle;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * Desc: 竖版广告
 */

public class DrawFeedAdWorker extends TTAdLoader {

    private TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWorker(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void destroy() {
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }

    @Override
    protected void doShow(Activity activity) {
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }

        renderNativeView();
    }

    @Override
    protected void loadAfterInit() {
        createAdNative2().loadDrawFeedAd(buildDefaultSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                loadNext();
                loadFailStat(code + StringCipher.decrypt("") + msg);
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    loadFailStat(StringCipher.decrypt(""));
                    return;
                }

                drawFeedAd = ads.get(0);
                applyEcpmFromExtra(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);

                nativeAdData = new DrawNativeAdData(drawFeedAd, adListener, DrawFeedAdWorker.this);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender nativeAdRender) {
        nativeAdRender = super.wrapperRender(nativeAdRender);
        if (nativeAdRender instanceof VideoDrawStyle) {
            return nativeAdRender;
        }

        ViewGroup videoContainer = params == null ? null : params.getBannerContainer();
        if (videoContainer == null) {
            return nativeAdRender;
        }
        VideoDrawStyle videoRender = new VideoDrawStyle(application, videoContainer);
        if (params.getDrawVideoBtnColors() != null) {
            videoRender.setBtnBackgroundColors(params.getDrawVideoBtnColors());
        }
        if (params.getDrawVideoBtnTextColor() != 0) {
            videoRender.setBtnTextColor(params.getDrawVideoBtnTextColor());
        }
        return videoRender;
    }

    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable {
        Field field = drawFeedAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringCipher.decrypt(""));
        field.setAccessible(true);
        Object object = field.get(drawFeedAd);
        return (JSONObject) object.getClass().getDeclaredMethod(StringCipher.decrypt("")).invoke(object);
    }
}
