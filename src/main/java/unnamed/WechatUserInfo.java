package unnamed;

/**
 * 登录时保存的微信头像和昵称，未登录时为空
 */
public class WechatUserInfo {

    public static String getAvatarUrl() {
        return LoginInfoManager.getHeadImg();
    }

    public static String getNickName() {
        return LoginInfoManager.getNickName();
    }
}
