package unnamed;

/**
 * 登录时保存的微信资料，未登录时为空串
 */
public class WechatUserInfo {

    /**
     * Reads LoginInfoManager on every call; nothing is cached here.
     */
    public static String getAvatarUrl() {
        return LoginInfoManager.getHeadImg();
    }

    public static String getNickName() {
        return LoginInfoManager.getNickname();
    }
}
