// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its game list, which is the list held in the
// SDK's data cache (GameDataCache), filled by the SDK's data loaders.
package com.cmcm.cmgame;

import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

import unnamed.GameDataCache;

public class GameInfoRepository {

    public static List<GameInfo> getGameInfoList() {
        CmGameSdkInfo info = GameDataCache.getGameSdkInfo();
        return info == null ? null : info.getGameList();
    }
}
