package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;

/**
 * 激励视频下载状态监听
 */
public interface DownloadStateListener {

    /**
     * Called with the download info each time its state changes.
     */
    void onDownloadStateChanged(RewardDownloadInfo info);
}
