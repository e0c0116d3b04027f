package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Desc: 互动广告
 */

public class InteractionAdWorker extends AbstractNativeAdWorker {

    public InteractionAdWorker(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {
        RecyclerNativeAd ad = (RecyclerNativeAd) nativeAdData;
        ad.setActivity(activity);

        renderNativeInteraction(activity);
    }
}
