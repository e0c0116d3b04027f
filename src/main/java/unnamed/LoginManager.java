package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.RefreshTokenBean;
import com.cmcm.cmgame.bean.UserInfoBean;
import com.cmcm.cmgame.u1723;
import com.cmcm.cmgame.report.u162e;
import com.cmcm.cmgame.utils.u2cd4;
import com.cmcm.cmgame.utils.u51e;
import com.cmcm.cmgame.utils.u855;
import com.cmcm.cmgame.utils.ub0a;
import com.cmcm.cmgame.utils.uc05;
import com.gm.commonlib.gpvm;
import com.google.gson.Gson;

import okhttp3.Headers;
import okhttp3.RequestBody;

public class LoginManager {
    private final Object lock = new Object();
    private UserInfoBean userInfo;

    private String tmpRestorePayLoad;

    private LoginManager() {
        System.loadLibrary("native-gamesdk");
    }

    public static LoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private UserInfoBean getUserInfo() {
        synchronized (lock) {
            return userInfo;
        }
    }

    private String currentTimeSeconds() {
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    private String buildCommonBody() {
        JsonRequestBuilder requestBuilder = new JsonRequestBuilder();
        String common = requestBuilder.toJsonString();
        return "{\"common\":" + common + "}";
    }

    private void setUserInfo(UserInfoBean u) {
        synchronized (lock) {
            userInfo = u;
        }
    }

    private void saveToken(String token) {
        if (getUserInfo() != null) {
            getUserInfo().setToken(token);
        }

        u51e.ⲅ("key_biz_token_cache", token);
    }

    private void saveRestorePayLoad(String restorePayLoad) {
        if (getUserInfo() != null) {
            getUserInfo().setRestorePayLoad(restorePayLoad);
        }

        u51e.ⲅ("key_restore_payload_cache", restorePayLoad);
    }

    public long getUid() {
        if (getUserInfo() != null) {
            return getUserInfo().getUid();
        }

        return u51e.Ꮢ("key_user_id_cache", 0L);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        if (getUserInfo() != null) {
            return getUserInfo().getToken();
        }

        return u51e.ὃ("key_biz_token_cache", "");
    }

    public void refreshToken() {
        if (!isLoggedIn()) {
            Log.i("gamesdk_Request", "未登录，不需要刷新token");
            return;
        }

        long lastRefreshTokenTime = u51e.Ꮢ("key_last_refresh_token", 0L);
        if (lastRefreshTokenTime > 0 && u855.ᑊ(lastRefreshTokenTime)) {
            Log.i("gamesdk_Request", "今天刷新token已完成");
            return;
        }

        Log.i("gamesdk_Request", "开始刷新token");
        String requestUrl = ApiUrls.refreshTokenUrl;
        if (TextUtils.isEmpty(requestUrl) || (!requestUrl.startsWith("http:") && !requestUrl.startsWith("https:"))) {
            Log.i("gamesdk_Request", "performRefreshToken error and url: " + requestUrl);
            return;
        }

        String commonBody = buildCommonBody();
        Headers headers = buildHeaders(commonBody);

        ub0a.ᑊ(requestUrl, headers,
                RequestBody.create(ub0a.ὃ, commonBody),
                new ub0a.u1f43() {
                    @Override
                    public void ὃ(String response) {
                        Gson gson = new Gson();
                        RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                        if (refreshTokenBean.getRespCommon() != null) {
                            int ret = refreshTokenBean.getRespCommon().getRet();
                            if (ret == 0) {
                                if (!TextUtils.isEmpty(refreshTokenBean.getRefreshToken())) {
                                    Log.i("gamesdk_Request", "刷新token成功");
                                    saveToken(refreshTokenBean.getRefreshToken());

                                    u51e.ᜣ("key_last_refresh_token", System.currentTimeMillis());
                                    if (!TextUtils.isEmpty(refreshTokenBean.getRestorePayload())) {
                                        saveRestorePayLoad(refreshTokenBean.getRestorePayload());

                                        u1723 exchangeRestorePayLoad = u2cd4.ଊ();
                                        if (exchangeRestorePayLoad != null) {
                                            exchangeRestorePayLoad.ᣕ(refreshTokenBean.getRestorePayload());
                                        }
                                    }
                                } else {
                                    new u162e().щ(
                                            2,
                                            2,
                                            "请求到的数据为空");
                                }
                            } else {
                                Log.e("gamesdk_Request", "刷新token失败，ret：" + ret);
                                new u162e().щ(
                                        2,
                                        3,
                                        "请求异常");
                            }
                        } else {
                            Log.e("gamesdk_Request", "刷新token数据异常");
                            new u162e().щ(
                                    2,
                                    1,
                                    "请求失败");
                        }
                    }

                    @Override
                    public void ᣕ(Throwable throwable) {
                        Log.e("gamesdk_Request", "请求刷新token接口异常了：", throwable);
                        new u162e().щ(
                                2,
                                3,
                                "请求异常");
                    }
                });
    }

    public void setRestorePayLoad(Boolean init, String restorePayLoad) {
        if (TextUtils.isEmpty(restorePayLoad)) {
            return;
        }

        Log.i("gamesdk_Request", "setRestorePayload initedSDk: " + init + " restorePayload: " + restorePayLoad);

        if (!init) {
            //sdk没有初始化
            uc05.ᣕ();

            //清理原来登录的数据
            clearLoginCache();

            tmpRestorePayLoad = restorePayLoad;
        } else {
            //sdk已经初始化了
            String restorePayLoadCache = u51e.ὃ("key_restore_payload_cache", "");
            Log.i("gamesdk_Request", "setRestorePayload initedSDk: true savedRestorePayLoad: " + restorePayLoadCache);
            if (!restorePayLoad.equals(restorePayLoadCache)) {
                uc05.ᣕ();

                //清理原来登录的数据
                clearLoginCache();

                saveRestorePayLoad(restorePayLoad);

                //重新登录
                performAuthLogin();
            }
        }
    }

    public void clearLoginCache() {
        userInfo = null;

        u51e.ⲅ("key_biz_token_cache", "");
        u51e.ᜣ("key_user_id_cache", 0L);
        u51e.ⲅ("key_restore_payload_cache", "");
        u51e.ᝂ("key_account_is_login", false);

        //清空上次的配置
        u51e.ⲅ("cmcp", "");
        u51e.ᜣ("cmcp-expire-time", -1L);
    }

    public void reportLogout() {
        GameTokenManager.getGameToken();
    }

    private void performAuthLogin() {
        Log.i("gamesdk_Request", "开始AuthLogin");
        String requestUrl = ApiUrls.authLoginUrl;
        if (TextUtils.isEmpty(requestUrl) || (!requestUrl.startsWith("http:") && !requestUrl.startsWith("https:"))) {
            Log.i("gamesdk_Request", "performAuthLogin error and url: " + requestUrl);
            return;
        }

        String commonBody = buildCommonBody();
        Headers headers = buildHeaders(commonBody);

        ub0a.ᑊ(requestUrl, headers,
                RequestBody.create(ub0a.ὃ, commonBody),
                new ub0a.u1f43() {
                    @Override
                    public void ὃ(String response) {
                        Gson gson = new Gson();
                        LoginInfoBean loginInfoBean = gson.fromJson(response, LoginInfoBean.class);
                        if (loginInfoBean.getRespCommon() != null) {
                            int ret = loginInfoBean.getRespCommon().getRet();
                            if (ret == 0) {
                                Log.i("gamesdk_Request", "AuthLogin成功");

                                if (loginInfoBean.getUserInfo().getToken().isEmpty()) {
                                    Log.i("gamesdk_Request", "performAuthLogin，token为空");
                                    new u162e().щ(
                                            4,
                                            2,
                                            "请求到的数据为空");
                                    return;
                                }

                                updateLoginInfo(loginInfoBean);
                            } else {
                                Log.e("gamesdk_Request", "AuthLogin失败，ret：" + ret);
                                new u162e().щ(
                                        4,
                                        1,
                                        "请求失败");
                            }
                        } else {
                            Log.e("gamesdk_Request", "AuthLogin数据异常");
                            new u162e().щ(
                                    4,
                                    3,
                                    "请求异常");
                        }
                    }

                    @Override
                    public void ᣕ(Throwable throwable) {
                        Log.e("gamesdk_Request", "请求AuthLogin接口异常了：", throwable);
                        new u162e().щ(
                                4,
                                3,
                                "请求异常");
                    }
                });
    }

    public void autoLogin() {
        if (getInstance().isLoggedIn()) {
            //已经登录了
            return;
        }

        String restorePayLoad = resolveRestorePayLoad();

        if (!TextUtils.isEmpty(restorePayLoad)) {
            performAuthLogin();
        } else {
            getInstance().guestLogin();
        }
    }

    private String resolveRestorePayLoad() {
        String restorePayLoad = getRestorePayLoad();
        Log.i("gamesdk_Request", "getTrulyRestorePayload restorePayLoad: " + restorePayLoad
                + " tmpRestorePayLoad: " + tmpRestorePayLoad);

        if (!TextUtils.isEmpty(restorePayLoad)) {
            return restorePayLoad;
        }

        if (!TextUtils.isEmpty(tmpRestorePayLoad)) {
            saveRestorePayLoad(tmpRestorePayLoad);
            return tmpRestorePayLoad;
        }

        return "";
    }

    public String getRestorePayLoad() {
        if (getUserInfo() != null) {
            return getUserInfo().getRestorePayLoad();
        }
        return u51e.ὃ("key_restore_payload_cache", "");
    }

    private void guestLogin() {
        Log.d("gamesdk_Request", "get tourist account");
        String requestUrl = ApiUrls.tourLoginUrl;
        if (TextUtils.isEmpty(requestUrl) || (!requestUrl.startsWith("http:") && !requestUrl.startsWith("https:"))) {
            Log.i("gamesdk_Request", "guestLogin error and url: " + requestUrl);
            return;
        }

        String commonBody = buildCommonBody();
        Headers headers = buildHeaders(commonBody);

        ub0a.ᑊ(requestUrl, headers,
                RequestBody.create(ub0a.ὃ, commonBody),
                new ub0a.u1f43() {
                    @Override
                    public void ὃ(String response) {
                        Gson gson = new Gson();
                        LoginInfoBean loginInfoBean = gson.fromJson(response, LoginInfoBean.class);
                        if (loginInfoBean.getRespCommon() != null) {
                            int ret = loginInfoBean.getRespCommon().getRet();
                            if (ret == 0) {
                                Log.i("gamesdk_Request", "游客登录成功");
                                updateLoginInfo(loginInfoBean);
                            } else {
                                Log.e("gamesdk_Request", "游客登录失败，ret：" + ret);
                                new u162e().щ(
                                        1,
                                        1,
                                        "请求失败");
                            }
                        } else {
                            Log.e("gamesdk_Request", "游客登录数据异常");
                            new u162e().щ(
                                    1,
                                    3,
                                    "请求异常");
                        }
                    }

                    @Override
                    public void ᣕ(Throwable throwable) {
                        Log.e("gamesdk_Request", "游客登录失败", throwable);
                        new u162e().щ(
                                1,
                                3,
                                "请求异常");
                    }
                });
    }

    private void updateLoginInfo(LoginInfoBean loginInfoBean) {
        synchronized (lock) {
            UserInfoBean u = loginInfoBean.getUserInfo();

            if (u == null || u.getToken().isEmpty()) {
                Log.e("gamesdk_Request", "更新用户数据，token为空");
                new u162e().щ(
                        1,
                        2,
                        "请求到的数据为空");
                return;
            }

            Log.i("gamesdk_Request", "updateLoginInfo loginInfo: " + u.getRestorePayLoad());

            setUserInfo(u);

            u51e.ⲅ("key_biz_token_cache", u.getToken());
            u51e.ᜣ("key_user_id_cache", u.getUid());
            u51e.ⲅ("key_restore_payload_cache", u.getRestorePayLoad());

            //已登录
            u51e.ᝂ("key_account_is_login", true);

            u1723 exchangeRestorePayLoad = u2cd4.ଊ();
            if (!TextUtils.isEmpty(u.getRestorePayLoad()) && exchangeRestorePayLoad != null) {
                exchangeRestorePayLoad.ᣕ(u.getRestorePayLoad());
            }

            //请求游戏token
            GameTokenManager.requestGameToken();
        }
    }

    private Headers buildHeaders(String commonBody) {
        Headers.Builder builder = new Headers.Builder();

        String xMd5Secret = gpvm.stringFromJNI(commonBody, commonBody.length());
        String accessKey = u2cd4.ᖁ() + ":YOUR_ACCESS_KEY";

        builder.add("X-Md5-Secret", xMd5Secret);
        builder.add("X-Access-Key", accessKey);
        builder.add("X-Ts", currentTimeSeconds());
        builder.add("X-Cf-Appid", u2cd4.ᖁ());
        builder.add("X-Cf-Uid", Long.toString(u2cd4.Ⰽ()));
        return builder.build();
    }

    private static final class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }
}
