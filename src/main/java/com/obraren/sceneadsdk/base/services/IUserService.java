package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

/**
 * 当前账号
 */
public interface IUserService {

    /**
     * 账号的创建时间（毫秒），没有账号时为 0
     */
    long getUserInfoCTime();

    /**
     * 账号的登录结果，没有时为 null
     */
    WxUserLoginResult getWxUserInfo();
}
