package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;

/**
 * 空实现
 */
public class RewardDownloadListenerStub implements DownloadStateListener {

	@Override
	public void onDownloadStateChanged(RewardDownloadInfo state) {
	}

	
}
