package unnamed;

import android.content.Context;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader10;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader11;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader12;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader13;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader3;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader6;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader7;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader8;
import com.obraren.sceneadsdk.gdtcore.adloaders.GdtLoader9;

/**
 * 根据 AdSource / PositionConfigItem 创建对应的 AdLoader 实例。
 */
public class AdLoaderFactory3 {

    /**
     * 根据广告源和配置创建对应的 AdLoader
     *
     * @param context     上下文
     * @param adSource    广告源配置
     * @param configItem  广告位配置项
     * @param adListener  广告事件监听器
     * @param loadParams  加载参数
     * @param materialId  物料ID
     * @return 符合条件的 AdLoader，如果无法创建则返回 null
     */
    public static AdLoader createLoader(
        Context context,
        AdSource adSource,
        PositionConfigBean.PositionConfigItem configItem,
        IAdListener adListener,
        AdWorkerParams loadParams,
        String materialId) {

        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;

        if (sourceType.equals(StringCipher.decrypt("dnFt"))) {
            switch (adType) {
                case 7: {
                    return new GdtLoader7(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 3: {
                    return new GdtLoader3(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 6: {
                    return new GdtLoader6(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 8: {
                    return new GdtLoader8(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 9: {
                    return new GdtLoader9(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 10: {
                    return new GdtLoader10(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 11: {
                    return new GdtLoader11(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 12: {
                    return new GdtLoader12(context, adSource, configItem, adListener, loadParams, materialId);
                }
                case 13: {
                    return new GdtLoader13(context, adSource, configItem, adListener, loadParams, materialId);
                }

                default: {
                    return null;
                }
            }
        }
        return null;
    }
}
