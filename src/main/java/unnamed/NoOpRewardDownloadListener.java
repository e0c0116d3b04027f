package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;

/**
 * 空下载状态监听实现
 */
public class NoOpRewardDownloadListener implements DownloadStateListener {

    @Override
    public void onDownloadStateChanged(RewardDownloadInfo info) {

    }
}
