// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the game account (Gson bean).
package com.cmcm.cmgame.bean;

public class UserInfoBean {

    private String token;
    private String restorePayLoad;
    private long uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRestorePayLoad() {
        return restorePayLoad;
    }

    public void setRestorePayLoad(String restorePayLoad) {
        this.restorePayLoad = restorePayLoad;
    }

    public long getUid() {
        return uid;
    }
}
