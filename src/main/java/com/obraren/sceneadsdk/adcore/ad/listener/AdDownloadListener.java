package com.obraren.sceneadsdk.adcore.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * 穿山甲广告的应用下载监听，属于一个加载器
 */
public class AdDownloadListener implements TTAppDownloadListener {

    private final AdLoader adLoader;

    /**
     * Each listener is tied to one loader, and this never changes after construction.
     */
    public AdDownloadListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
