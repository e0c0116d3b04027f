/*
 * Turns WeChat profile fields into a request to the update-user-info endpoint and reports the
 * outcome to a LoginView. submitWechatUserInfo fills requestParams and keeps the name and avatar
 * in fields, then uploadWechatUserInfo sends them. On success, the returned token is saved through
 * LoginInfoManager together with those kept values. logout clears the stored login info and sets
 * an empty network token.
 */
package com.zensaza.main.login;

import android.text.TextUtils;

import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetworkConfig;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginInfoManager;

public class LoginPresenter {
    /**
     * Every callback checks this view for null before using it.
     */
    private LoginView view;
    private String nickname;
    private String headImg;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /**
     * Rebuilt on each submit and read by uploadWechatUserInfo, so submit must run before upload.
     */
    private JSONObject requestParams;

    /**
     * 提交微信用户数据
     */
    private void uploadWechatUserInfo() {
        try {
            // requestParams.get throws JSONException for a missing key; any exception is reported
            // to the view through loginFail.
            NetRequest.newRequest(NetworkConfig.buildUrl("tool-appbase-service/api/wx/updateWxUserInfo"))
                    .addParam("headImg", requestParams.get("headImg"))
                    .addParam("nickname", requestParams.get("nickname"))
                    .addParam("wxopenid", requestParams.get("wxopenid"))
                    .addParam("wxUnionid", requestParams.get("wxUnionid"))
                    .addParam("sex", requestParams.get("sex"))
                    .execute(new IResponse<LoginResultBean>() {
                        @Override
                        public void onFailure(String s, String s1) {
                            // The second string is used as the user-facing message. When it is
                            // null, a generic retry text is shown instead.
                            if (view != null)
                                view.loginFail(s1 == null ? "出错了，请稍后再试" : s1);
                        }

                        @Override
                        public void onSuccess(LoginResultBean data) {
                            // The nickname and avatar saved here are the field values at the
                            // moment the response arrives.
                            LoginInfoManager.saveLoginInfo(data.getToken(), nickname, headImg);
                            if (view != null)
                                view.loginSuccess();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                view.loginFail("出错了，请稍后再试");
        }
    }

    /**
     * 0代表未知 1代表男性 2代表女性
     */
    private int genderToCode(String gender) {
        // Examples: "男" gives 1 and "女" gives 2. null, "" or any other text, such as "male", gives
        // 0.
        if (TextUtils.isEmpty(gender))
            return 0;
        if (gender.equals("男"))
            return 1;
        else if (gender.equals("女"))
            return 2;
        return 0;
    }

    /**
     * 上传到后台
     */
    public void submitWechatUserInfo(String openId, String unionId, String headImg, String nickname, String gender) {
        try {
            requestParams = new JSONObject();
            requestParams.put("headImg", headImg);
            requestParams.put("nickname", nickname);
            requestParams.put("wxopenid", openId);
            requestParams.put("wxUnionid", unionId);
            // The server receives the numeric code, not the raw gender text.
            requestParams.put("sex", genderToCode(gender));
            this.headImg = headImg;
            this.nickname = nickname;
            uploadWechatUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        LoginInfoManager.clearLoginInfo();
        // The token is reset to an empty string, not null.
        NetworkConfig.setToken("");
    }
}
