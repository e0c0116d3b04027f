package unnamed;

import com.obraren.sceneadsdk.base.common.account.UserInfoBean;

/**
 * 获取用户信息接口回调
 */
public interface UserInfoCallback {
    /**
     *用户信息
     */
    void onSuccess(UserInfoBean userInfo);

    /**
     * 失败回调
     * @param failMsg 失败错误信息
     */
    void onFail(String failMsg);
}
