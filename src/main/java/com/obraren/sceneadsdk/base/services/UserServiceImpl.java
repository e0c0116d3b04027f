package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

/**
 * 当前账号：账号由登录得来，登录之前没有账号
 */
public class UserServiceImpl implements IUserService {

    @Override
    public long getUserInfoCTime() {
        return 0;
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return null;
    }
}
