package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Sigmob 广告加载基类：需要 Activity（取自 context 或最上层页面），开屏等待时长取 {@link #bestWaiting}
 */
public abstract class AdWorker2 extends AbstractActivityAdLoader {

    /**
     * 开屏最长等待时长，毫秒
     */
    protected long bestWaiting = 5000L;

    /**
     * Adds nothing to the parent constructor. bestWaiting starts at 5000 ms, that is five seconds,
     * until it is changed.
     */
    public AdWorker2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                     IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }
}
