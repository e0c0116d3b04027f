package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.GameInfoRepository;
import com.cmcm.cmgame.gamedata.QuitRecommendDefaults;
import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmQuitRecommendInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class GameDataCache {
    private static CmGameClassifyTabsInfo classifyTabs;
    private static CmGameSdkInfo sdkInfo;

    private static CmGameAdConfig adConfig;

    private static CmQuitRecommendInfo quitRecommendInfo;

    public static synchronized void saveQuitRecommend(CmQuitRecommendInfo recommendInfo) {
        if (recommendInfo == null) {
            return;
        }
        if (quitRecommendInfo == null || recommendInfo.isFromRemote()) {
            quitRecommendInfo = recommendInfo;
        }
    }


    public static synchronized void saveGameSdkInfo(CmGameSdkInfo info) {
        if (info == null || info.getGameList() == null || info.getGameList().size() == 0) {
            return;
        }
        if (sdkInfo == null || info.isFromRemote()) {
            sdkInfo = info;
        }

    }

    public static synchronized void saveClassifyTabs(CmGameClassifyTabsInfo info) {
        if (info == null || info.getTabs() == null || info.getTabs().size() == 0) {
            return;
        }
        if (classifyTabs == null || info.isFromRemote()) {
            classifyTabs = info;
        }
    }


    public static synchronized void saveAdConfig(CmGameAdConfig config) {
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            return;
        }
        if (adConfig == null || config.isFromRemote()) {
            adConfig = config;
        }
    }

    public static CmGameClassifyTabsInfo getClassifyTabs() {
        return classifyTabs;
    }

    public static CmGameSdkInfo getGameSdkInfo() {
        return sdkInfo;
    }

    public static GameInfo findGameById(String gameId) {
        if (GameInfoRepository.getGameInfoList() != null) {
            for (GameInfo gameInfo : GameInfoRepository.getGameInfoList()) {
                if (TextUtils.equals(gameId, gameInfo.getGameId())) {
                    return gameInfo;
                }
            }
        }
        return null;
    }

    public static List<CmQuitRecommendInfo.QuitRecommendItemBean> getQuitGameList() {
        if (quitRecommendInfo != null && quitRecommendInfo.getQuitGameList() != null && quitRecommendInfo.getQuitGameList().size() > 0) {
            return quitRecommendInfo.getQuitGameList();
        } else {
            List<CmQuitRecommendInfo.QuitRecommendItemBean> quitGame = QuitRecommendDefaults.getDefaultQuitGameList();
            CmQuitRecommendInfo recommendInfo = new CmQuitRecommendInfo();
            recommendInfo.setQuitGameList(quitGame);
            saveQuitRecommend(recommendInfo);
            return quitRecommendInfo.getQuitGameList();
        }
    }

    public static CmGameAdConfig getAdConfig() {
        return adConfig;
    }
}
