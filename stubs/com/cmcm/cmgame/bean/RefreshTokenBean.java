// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the game platform's refresh-token answer (Gson bean).
package com.cmcm.cmgame.bean;

public class RefreshTokenBean {

    private RespCommonBean respCommon;
    private String refreshToken;
    private String restorePayload;

    public RespCommonBean getRespCommon() {
        return respCommon;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRestorePayload() {
        return restorePayload;
    }
}
