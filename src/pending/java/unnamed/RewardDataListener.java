package unnamed;

import com.obraren.sceneadsdk.adcore.ad.reward_download.data.RewardDownloadItem;

import java.util.List;

public interface RewardDataListener {

    void onDataReady(List<RewardDownloadItem> modular);
}
