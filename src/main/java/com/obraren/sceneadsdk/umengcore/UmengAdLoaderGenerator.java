package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import unnamed.AdLoaderFactory2;

@Keep
public class UmengAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String tag) {
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String logTag = StringCipher.decrypt("") + tag;
        LogUtils.logi(logTag, StringCipher.decrypt("") + sourceType + StringCipher.decrypt("") + adType);

        if (!sourceType.equalsIgnoreCase(StringCipher.decrypt("")) ) {

            LogUtils.loge(logTag, StringCipher.decrypt("") + sourceType + StringCipher.decrypt(""));
            return null;
        }

        AdLoader adLoader = AdLoaderFactory2.createAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, tag);
        if (adLoader != null) {
            LogUtils.logi(logTag, StringCipher.decrypt("") + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.logw(logTag, StringCipher.decrypt("") + adType + StringCipher.decrypt(""));
        }
        return adLoader;
    }
}
