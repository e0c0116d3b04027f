package unnamed;

import android.app.Activity;
import android.content.Context;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.zensaza.app.StringCipher;

import java.net.URLEncoder;

/**
 * 描述 MB 激励视频
 */
public class MbRewardVideoAdWorker extends AbstractActivityAdLoader {

    private MBRewardVideoHandler rewardVideoHandler;

    public MbRewardVideoAdWorker(Context context, AdSource adPositionItemBean, PositionConfigBean.PositionConfigItem adConfigBean, IAdListener adListener, AdWorkerParams params, String appId) {
        super(context, adPositionItemBean, adConfigBean, adListener, params, appId);
    }

    @Override
    protected void loadAfterInit() {
        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + adType);

        // 使用广告位ID创建激励视频
        rewardVideoHandler = new MBRewardVideoHandler(context, portionId, portionId2);

        rewardVideoHandler.playVideoMute(2);
        rewardVideoHandler.setRewardPlus(true);
        rewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {

            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                if (adListener != null) {
                    if(rewardInfo.isCompleteView()) {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        adListener.onStimulateSuccess();
                        adListener.onRewardFinish();
                    } else {
                        LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                        adListener.onSkippedVideo();
                    }

                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                    adListener.onAdClosed();
                } else {
                    LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                }
            }

            @Override
            public void onAdShow(MBridgeIds ids) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onLoadSuccess(MBridgeIds placementId) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                resetLoadAdTimeOutHandler();
            }

            @Override
            public void onShowFail(MBridgeIds ids, String errorMsg) {
                reportShowFailed(-1, errorMsg);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds ids) {
                LogUtils.logi(null, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete(MBridgeIds ids) {
                LogUtils.logi(null, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onEndcardShow(MBridgeIds ids) {
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds ids) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoLoadFail(MBridgeIds ids, String msg) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + msg);
                loadNext();
                loadFailStat(msg);
            }
        });

        rewardVideoHandler.load();
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected void doShow(Activity activity) {
        if (rewardVideoHandler != null) {
            rewardVideoHandler.show(makeRewardCallbackUserid(), URLEncoder.encode(makeRewardCallbackExtraData()));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (rewardVideoHandler != null) {
            rewardVideoHandler.setRewardVideoListener(null);
        }
    }
}
