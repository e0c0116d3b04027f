package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.AdDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板渲染信息流广告加载器
 *
 */
public class ToutiaoExpressAdLoader extends TTAdLoader {

    private TTNativeExpressAd expressAd;

    public ToutiaoExpressAdLoader(Context context, AdSource adSourceBean, PositionConfigBean.PositionConfigItem configItem, IAdListener adListener, AdWorkerParams loadParams, String materialId) {
        super(context, adSourceBean, configItem, adListener, loadParams, materialId);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (activity == null) {
            LogUtils.loge(AD_LOG_TAG, StringCipher.decrypt(""));
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                // 暂无回调
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (expressAd != null) {
                    ViewUtils.removeParent(expressAd.getExpressAdView());
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onCancel() {
                // 暂无回调
            }
        });

        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && params != null && params.getBannerContainer() != null) {
            params.getBannerContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    protected void loadAfterInit() {
        // 信息流广告宽度自适应处理
        int expressViewWidth = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup container = params.getBannerContainer();
            int widthByContainer = container.getWidth();
            int padding = container.getPaddingLeft() + container.getPaddingRight();
            if (widthByContainer - padding > 0) {
                expressViewWidth = PxUtils.px2dip(widthByContainer - padding);
            }
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 模板广告的期望宽度（单位 dp）
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setImageAcceptedSize(640, 320)
                .build();

        // 获取广告加载对象
        TTAdNative adNativeLoader = createAdNative2();

        // 发起加载
        adNativeLoader.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                loadFailStat(errCode + StringCipher.decrypt("") + errMsg);
                LogUtils.loge(AD_LOG_TAG, StringCipher.decrypt("") + errCode + StringCipher.decrypt("") + errMsg);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }

                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                expressAd = ads.get(0);

                applyEcpmFromExtra(expressAd.getMediaExtraInfo());

                // 广告下载监听
                expressAd.setDownloadListener(new AdDownloadListener(ToutiaoExpressAdLoader.this));
                // 广告的交互监听
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        loadFailStat(code + StringCipher.decrypt("") + msg);
                        LogUtils.loge(AD_LOG_TAG, StringCipher.decrypt("") + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                // 执行渲染
                expressAd.render();
            }
        });
    }

    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable {
        Field mExpressAdFiled = expressAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        mExpressAdFiled.setAccessible(true);
        Object mExpressAd = mExpressAdFiled.get(expressAd);
        Method m = mExpressAd.getClass().getDeclaredMethod(StringCipher.decrypt(""));
        return (JSONObject) m.invoke(mExpressAd);
    }
}
