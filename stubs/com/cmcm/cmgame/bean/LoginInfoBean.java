// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the game platform's login answer (Gson bean).
package com.cmcm.cmgame.bean;

public class LoginInfoBean {

    private RespCommonBean respCommon;
    private UserInfoBean userInfo;

    public RespCommonBean getRespCommon() {
        return respCommon;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
