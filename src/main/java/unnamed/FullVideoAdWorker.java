/*
 * Wraps a TT SDK full-screen video ad in the TTAdLoader worker lifecycle. loadAfterInit requests
 * the ad, keeps it in fullVideoAd and relays SDK callbacks to adListener, and doShow later plays
 * that stored ad. Because show and getAdvertisersInformation both read fullVideoAd, they depend on
 * a load having succeeded first. A load failure hands off through loadNext and records a failure
 * stat. A floating tip is shown while the ad plays and is hidden on close or completion.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.AdDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * TT全屏视频广告
 *
 */
public class FullVideoAdWorker extends TTAdLoader {

    /**
     * Assigned only in onFullScreenVideoAdLoad and never cleared here, so it stays null until a
     * load succeeds.
     */
    private TTFullScreenVideoAd fullVideoAd;

    public FullVideoAdWorker(Context context, AdSource sourceChannel, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, sourceChannel, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void doShow(Activity activity) {
        // Returns silently before a successful load or without an activity, and no listener hears
        // of it.
        if (fullVideoAd == null || activity == null) {
            return;
        }

        // Plays with the GAME_GIFT_BONUS scene and a null custom scene name.
        fullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    protected void loadAfterInit() {
        // The orientation value 1 is passed as is, together with a fixed 500 by 500 express size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        // The native loader comes from the base class, and its callbacks drive everything below.
        TTAdNative truTTAdNative = createAdNative2();
        // 加载广告
        truTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.loge(AD_LOG_TAG, toString() + StringCipher.decrypt("") + sceneAdId + StringCipher.decrypt("") + positionId + StringCipher.decrypt("") + i + StringCipher.decrypt("") + s);
                // Moves on to the next source first and only then records the failure, with the
                // code and message joined into one string.
                loadNext();
                loadFailStat(i + StringCipher.decrypt("") + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.logi(AD_LOG_TAG, toString() + StringCipher.decrypt("") + sceneAdId + StringCipher.decrypt("") + positionId);
                // Stored before the eCPM is read from the media extra info, because
                // applyEcpmFromExtra reads it through this field.
                fullVideoAd = ttFullScreenVideoAd;
                applyEcpmFromExtra(fullVideoAd.getMediaExtraInfo());

                //设置下载监听
                fullVideoAd.setDownloadListener(new AdDownloadListener(FullVideoAdWorker.this));
                // Listeners are attached before onAdLoaded is sent, so a caller that shows the ad
                // at once still gets every callback.
                fullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + sceneAdId + StringCipher.decrypt("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // 显示浮窗提示
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));

                        // onRewardFinish is always sent just before onAdClosed, even though this
                        // is not a rewarded ad. With no listener, both are skipped but the tip is
                        // still hidden.
                        if (adListener != null) {
                            // 回调在关闭广告之前
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        // 隐藏浮窗
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        if (adListener != null) {
                            // The tip is hidden here and again on close, so it goes away as soon
                            // as playback ends.
                            adListener.onVideoFinish();
                        }
                        // 隐藏浮窗
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        if (adListener != null) {
                            // Only forwards the skip and leaves the tip in place until onAdClose.
                            adListener.onSkippedVideo();
                        }
                    }
                });

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            // Only logs, so no listener learns that the video is cached.
            @Override
            public void onFullScreenVideoCached() {
                LogUtils.logi(AD_LOG_TAG, toString() + StringCipher.decrypt(""));
            }
        });
    }

    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable {
        // Reads a private field of the SDK ad through reflection, then calls a no-argument
        // declared method on its value and casts the result to JSONObject. Before a load this
        // throws NullPointerException, and any reflection or cast failure goes to the caller as a
        // Throwable.
        Field innerField = fullVideoAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        innerField.setAccessible(true);
        Object innerObject = innerField.get(fullVideoAd);

        Method method = innerObject.getClass().getDeclaredMethod(StringCipher.decrypt(""));
        return (JSONObject) method.invoke(innerObject);
    }

    @Override
    protected boolean isVideo() {
        // Always true, marking this worker as a video source.
        return true;
    }
}
