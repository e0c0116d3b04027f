// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the game-token answer (Gson bean): code 0 is
// success, data holds a game token per channel.
package com.cmcm.cmgame.bean;

import java.util.Map;

public class ResponseBean {

    private int code;
    private Map<String, GameTokenBean> data;

    public boolean isSuccess() {
        return code == 0;
    }

    public Map<String, GameTokenBean> getData() {
        return data;
    }
}
