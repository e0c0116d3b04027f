package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadInfo;

import java.util.List;

public interface RewardDataListener {

    void onDataReady(List<RewardDownloadInfo> modular);
}
