// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the common part of the game platform's account
// answers (Gson bean); ret 0 is success.
package com.cmcm.cmgame.bean;

public class RespCommonBean {

    private int ret;

    public int getRet() {
        return ret;
    }
}
