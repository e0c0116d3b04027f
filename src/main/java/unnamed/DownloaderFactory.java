package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.io.File;

/**
 * 为下载地址建下载器，文件放在应用目录的 reward_download 下
 */
public class DownloaderFactory {

    public static Downloader create(String url) {
        File dir = new File(SceneAdSdk.getApplication().getFilesDir(), "reward_download");
        // The file name is the MD5 of the URL plus .apk, so the same URL always maps to the same
        // file.
        return new Downloader(url, new File(dir, FileDownloadUtils.md5(url) + ".apk").getPath());
    }
}
