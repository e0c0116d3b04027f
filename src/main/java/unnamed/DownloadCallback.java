package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;

public interface DownloadCallback {
    void onDownloaded(RewardDownloadInfo cache);
}
