package com.obraren.sceneadsdk.bingomobicore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.AdLoaderFactory;

/**
 * 美数（bingomobi）的加载器生成器，交给 AdLoaderFactory
 */
public class BingomobiAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A new BingomobiSource is built only to read its type, and the comparison ignores case. A
        // null source or item, or any other source, gives null.
        if (adSource == null || item == null || !new BingomobiSource().getSourceType().equalsIgnoreCase(adSource.getSourceType())) {
            return null;
        }
        return AdLoaderFactory.createAdLoader(context, adSource, item, listener, params, sceneAdId);
    }
}
