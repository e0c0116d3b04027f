package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 按广告类型 {@link #adType} 工作的加载器；没有平台 SDK 时直接交给下一个广告源
 */
public class BaseAdWorker extends AdLoader {

    public BaseAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * Fails at once. The failure is logged with the ad type first, then loading moves on to the
     * next source.
     */
    @Override
    protected void loadAfterInit() {
        loadFailStat("no ad sdk for ad type " + adType);
        loadNext();
    }

    /**
     * Nothing to show, because loading never succeeds.
     */
    @Override
    protected void doShow(Activity activity) {
    }
}
