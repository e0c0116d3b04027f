// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: a game of its game list (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

public class GameInfo {

    private String gameId;

    public String getGameId() {
        return gameId;
    }
}
