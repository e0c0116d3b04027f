package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

/**
 * 美数全屏广告：全屏显示在页面之上，做法同插屏
 */
public class FullScreenAdWorker extends MeishuInterstitialWorker {

    public FullScreenAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * Only the reported type and the video flag differ from the interstitial flow this class
     * inherits.
     */
    @Override
    public AdSourceType getAdSourceType() {
        // This is reported as full-screen video rather than interstitial.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    protected boolean isVideo() {
        // This is always true, so the inherited interstitial flow treats every ad as video.
        return true;
    }
}
