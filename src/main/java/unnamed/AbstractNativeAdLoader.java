package unnamed;

import android.content.Context;

import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;

/**
 * 原生广告加载基类
 *
 */
public abstract class AbstractNativeAdLoader extends AdLoader {

    public AbstractNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener adListener, AdWorkerParams params, String ruleId) {
        super(context, adSource, positionConfigItem, adListener, params, ruleId);
    }

    @Override
    public void destroy() {
        super.destroy();
        NativeAd nativeAd = nativeAdData;
        if (nativeAd != null && nativeAd instanceof RecyclableNativeAd) {
            RecyclableNativeAd recyclableNativeAd = (RecyclableNativeAd) nativeAd;
            recyclableNativeAd.recycle();
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        UmengNativeAdWrapper renderWrapper = new UmengNativeAdWrapper(render);
        return renderWrapper;
    }

    public void reportFailure(ErrorInfo errorInfo) {
        if (errorInfo != null) {
            StringBuilder failReason = new StringBuilder();
            failReason.append(errorInfo.getCode()).append(StringDecoder.decode("HA==")).append(errorInfo.getMessage());
            super.showFailStat(failReason.toString());
        }
    }
}
