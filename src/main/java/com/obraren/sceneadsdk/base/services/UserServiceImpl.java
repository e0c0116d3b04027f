package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

import unnamed.WxLoginManager;

/**
 * 当前账号：账号管理记下的创建时间和登录结果
 */
public class UserServiceImpl implements IUserService {

    private WxLoginManager loginManager;

    /**
     * Built on the first call and synchronized so all threads share one manager. It takes
     * SceneAdSdk's application at that call, not at construction.
     */
    private synchronized WxLoginManager loginManager() {
        if (loginManager == null) {
            loginManager = new WxLoginManager(SceneAdSdk.getApplication());
        }
        return loginManager;
    }

    @Override
    public long getUserInfoCTime() {
        return loginManager().getCtime();
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return loginManager().getLoginResult();
    }
}
