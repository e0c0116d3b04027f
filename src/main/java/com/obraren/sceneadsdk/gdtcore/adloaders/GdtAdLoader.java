package com.obraren.sceneadsdk.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.qq.e.ads.UnifiedAD;
import com.qq.e.ads.UnifiedADListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通广告加载基类：信息流、横幅放进广告位容器，其余全屏显示；激励视频看完给奖励
 */
public abstract class GdtAdLoader extends AdLoader {

    /**
     * This stays null until loadAfterInit runs, and doShow checks for that. Each new load replaces
     * it.
     */
    private UnifiedAD unifiedAD;

    protected GdtAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected abstract AdSourceType getAdSourceType();

    /**
     * Only feed and banner go into the banner container. Every other type is shown full screen and
     * needs an Activity.
     */
    private boolean isInContainer() {
        return getAdSourceType() == AdSourceType.FEED || getAdSourceType() == AdSourceType.BANNER;
    }

    @Override
    protected void loadAfterInit() {
        unifiedAD = new UnifiedAD(context, positionId, new UnifiedADListener() {
            @Override
            public void onADLoad() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // The next candidate is loaded before the failure is recorded. The error is
                // dereferenced without a null check.
                loadNext();
                loadFailStat(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADExpose() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClose() {
                // On close, video loaders report onRewardFinish before onAdClosed, even if the
                // video did not complete.
                if (adListener != null) {
                    if (isVideo()) {
                        adListener.onRewardFinish();
                    }
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion reports onVideoFinish for every video type. onStimulateSuccess is
                // reported only for rewarded video.
                if (adListener != null && isVideo()) {
                    adListener.onVideoFinish();
                    if (getAdSourceType() == AdSourceType.REWARD_VIDEO) {
                        adListener.onStimulateSuccess();
                    }
                }
            }
        });
        unifiedAD.loadAD();
    }

    @Override
    protected void doShow(Activity activity) {
        // Both success branches return early. Only the failure branches reach onAdShowFailed
        // below.
        if (unifiedAD == null || !unifiedAD.isValid()) {
            showFailStat("gdt ad not loaded");
        } else if (!isInContainer() && activity != null) {
            unifiedAD.showFullScreen(activity);
            return;
        } else if (isInContainer() && params != null && params.getBannerContainer() != null) {
            unifiedAD.show(params.getBannerContainer());
            return;
        } else {
            showFailStat("gdt ad has no activity or container");
        }
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }
}
