package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Desc: 开屏广告工作者
 */
public class SplashAdWorker extends AbstractActivityAdLoader {

    private MBSplashHandler splashHandler;

    public SplashAdWorker(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashHandler != null) {
            splashHandler.onDestroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (params != null && params.getBannerContainer() != null && splashHandler.isReady()) {
            splashHandler.show(params.getBannerContainer());
        }
    }

    @Override
    protected void loadAfterInit() {
        if (activity == null) {
            String failMsg = StringCipher.decrypt("");
            LogUtils.logi(AD_LOG_TAG, failMsg);
            loadNext();
            loadFailStat(failMsg);
            if (SceneAdSdk.isDebug()) {
                Toast.makeText(context, StringCipher.decrypt("") + sceneAdId + " " + failMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        splashHandler = new MBSplashHandler(activity, portionId, portionId2,false,5);
        splashHandler.setLoadTimeOut(10);
        splashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds unitId, int i) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onLoadFailed(MBridgeIds unitId, String reason, int i) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                loadNext();
                loadFailStat(reason);
            }

        });

        splashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds unitId) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onShowFailed(MBridgeIds unitId, String reason) {
                reportShowFailed(-1, reason);
            }

            @Override
            public void onAdClicked(MBridgeIds unitId) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss(MBridgeIds unitId, int type) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("")+ type);
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdTick(MBridgeIds unitId, long millisUntilFinished) {
                LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + millisUntilFinished);
            }
        });
        splashHandler.preLoad();
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public boolean isSupportPreLoad() {
        return activity != null;
    }

    @Override
    public boolean isSupportCache() {
        return activity != null;
    }
}
