package unnamed;

import com.cmcm.cmgame.utils.HostConfig;

/**
 * api接口地址
 */
public interface ApiUrls {

    String tourLoginUrl = HostConfig.getBaseUrl() + "/xyx_sdk/user/tourist_login"; //游客登录接口
    String refreshTokenUrl = HostConfig.getBaseUrl() + "/xyx_sdk/user/refresh_token"; //token刷新接口
    String authLoginUrl = HostConfig.getBaseUrl() + "/xyx_sdk/user/auth_login"; //授权登录接口
}
