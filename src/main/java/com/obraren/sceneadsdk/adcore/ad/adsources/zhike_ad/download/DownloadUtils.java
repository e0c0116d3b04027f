package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.io.File;

/**
 * 广告应用下载的文件和状态：下载中写到 .tmp 文件，完成后改成正式文件名
 */
public class DownloadUtils {

    private static final String DIR = "zhike_download";

    public static String getFilePath(String url) {
        File dir = new File(SceneAdSdk.getApplication().getExternalFilesDir(null), DIR);
        return new File(dir, Integer.toHexString(String.valueOf(url).hashCode()) + ".apk").getAbsolutePath();
    }

    public static boolean isDownloading(String url) {
        return new File(getFilePath(url) + ".tmp").exists();
    }

    public static boolean isDownloaded(String url) {
        return new File(getFilePath(url)).exists();
    }
}
