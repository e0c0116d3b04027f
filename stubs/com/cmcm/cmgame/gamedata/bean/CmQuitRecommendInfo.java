// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its quit-recommend list (Gson bean), local or
// from the remote.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmQuitRecommendInfo {

    private List<QuitRecommendItemBean> quitGameList;
    private boolean fromRemote;

    public boolean isFromRemote() {
        return fromRemote;
    }

    public List<QuitRecommendItemBean> getQuitGameList() {
        return quitGameList;
    }

    public void setQuitGameList(List<QuitRecommendItemBean> quitGameList) {
        this.quitGameList = quitGameList;
    }

    /** A game recommended when the player quits a game. */
    public static class QuitRecommendItemBean {

        private final String gameId;

        public QuitRecommendItemBean(String gameId) {
            this.gameId = gameId;
        }
    }
}
