package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends AdInfoLoader {
    private KsFeedAd feedAd;

    public KsFeedAdLoader(Context context,
                          AdSource adSource,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener,
                          AdWorkerParams params,
                          String adPositionId) {
        super(context, adSource, positionConfigItem, adListener, params, adPositionId);
    }

    @Override
    protected void loadAfterInit() {
        KsAdSDK.getLoadManager().loadFeedAd(buildRewardScene(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                LogUtils.loge(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    feedAd = adList.get(0);
                    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                    });

                    if (feedAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(feedAd.getECPM() / 100d);
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }

                } else {
                    loadNext();
                    loadFailStat(com.zensaza.app.StringCipher.decrypt(""));
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.loge(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + code + com.zensaza.app.StringCipher.decrypt("") + msg);

                loadNext();
                loadFailStat(code + com.zensaza.app.StringCipher.decrypt("") + msg);
            }

        });
    }

    @Override
    protected void doShow(Activity activity) {
        if (feedAd == null || activity == null) {
            return;
        }
        if (feedAd.getFeedView(activity).getParent() != null) {
            return;
        }

        if (params == null || params.getBannerContainer() == null) {
            return;
        }

        if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0) {
            feedAd.setBidEcpm((int)(curADSourceEcpmPrice * 100));
        }

        params.getBannerContainer().addView(feedAd.getFeedView(activity));
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field AdField = feedAd.getClass().getDeclaredField(com.zensaza.app.StringCipher.decrypt(""));
        AdField.setAccessible(true);
        AdInfo adInfo = (AdInfo)AdField.get(feedAd);
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
