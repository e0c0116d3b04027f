// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: a game token and its expiry in seconds (Gson bean).
package com.cmcm.cmgame.bean;

public class GameTokenBean {

    private String game_token;
    private long expire_time;

    public String getGame_token() {
        return game_token;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
