// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its default quit-recommend list, one item for
// each game of the SDK's game list.
package com.cmcm.cmgame.gamedata;

import com.cmcm.cmgame.GameInfoRepository;
import com.cmcm.cmgame.gamedata.bean.CmQuitRecommendInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class QuitRecommendDefaults {

    public static List<CmQuitRecommendInfo.QuitRecommendItemBean> getDefaultQuitGameList() {
        List<CmQuitRecommendInfo.QuitRecommendItemBean> list = new ArrayList<>();
        List<GameInfo> games = GameInfoRepository.getGameInfoList();
        if (games != null) {
            for (GameInfo game : games) {
                list.add(new CmQuitRecommendInfo.QuitRecommendItemBean(game.getGameId()));
            }
        }
        return list;
    }
}
