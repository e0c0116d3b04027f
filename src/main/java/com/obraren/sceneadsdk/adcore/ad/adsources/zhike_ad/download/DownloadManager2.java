package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 记录加入下载的应用包名，按加入的先后
 */
public class DownloadManager2 {

    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    /**
     * Insertion order is kept; adding a name again neither duplicates it nor moves it.
     */
    private final Set<String> packageNames = new LinkedHashSet<>();

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(String packageName) {
        if (packageName != null) {
            packageNames.add(packageName);
        }
    }
}
