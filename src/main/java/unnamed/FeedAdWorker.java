package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

/**
 * 美数信息流广告：自渲染原生广告画进广告位容器
 */
public class FeedAdWorker extends AbstractNativeAdWorker {

    public FeedAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * Falls back to the worker's own activity when none is passed in.
     */
    @Override
    public void doShow(Activity activity) {
        ((RecyclerNativeAd) nativeAdData).setActivity(activity != null ? activity : this.activity);
        // The activity has to be set before rendering so the view has a host.
        renderNativeView();
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // This is reported as a feed source, the same type NativeExpressAdWorker reports.
        return AdSourceType.FEED;
    }
}
