package com.obraren.sceneadsdk.base.beans.wx;

/**
 * 微信授权结果：openid、unionid 和用户资料
 */
public class WxLoginResult {

    /**
     * There are no setters or constructor arguments, so each getter returns null unless the fields
     * are set reflectively.
     */
    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
