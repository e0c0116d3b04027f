package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

/**
 * 广告框架的配置：城市取自账号的登录结果
 */
public class SdkConfigServiceImpl implements ISdkConfigService {

    @Override
    public String getCity() {
        // Any step may give null (no user service, no login result, no city), and any null ends in
        // an empty string.
        IUserService userService = ServiceManager.getService(IUserService.class);
        WxUserLoginResult loginResult = userService != null ? userService.getWxUserInfo() : null;
        String city = loginResult != null ? loginResult.getCurrentCity() : null;
        return city != null ? city : "";
    }
}
