package com.obraren.sceneadsdk.base.beans.wx;

/**
 * 账号登录结果
 */
public class WxUserLoginResult {

    private String currentIp;
    private String currentCity;
    /**
     * Both flags are false until they are set.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * Both times are in epoch milliseconds, so currentTimeStamp minus ctime is the account age.
     * 86,400,000 is one day.
     */
    private long currentTimeStamp;
    private long ctime;

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    /**
     * 服务端时间（毫秒）
     */
    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    /**
     * 账号的创建时间（毫秒）
     */
    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
