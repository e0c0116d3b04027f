package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.cmcm.cmgame.bean.TokenGetBean;
import com.cmcm.cmgame.report.u162e;
import com.cmcm.cmgame.u18d5;
import com.cmcm.cmgame.utils.u1315;
import com.cmcm.cmgame.utils.u1742;
import com.cmcm.cmgame.utils.u51e;
import com.cmcm.cmgame.utils.ub0a;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameTokenManager {
    private static long lastRequestTimeMillis = 0;
    private static int retryCount = 0;

    private static void saveGameToken(GameTokenBean bean) {
        if (bean == null) return;

        u51e.ⲅ("cmcp", bean.getGame_token());
        u51e.ᜣ("cmcp-expire-time", bean.getExpire_time());
    }

    public static void requestGameToken() {
        String savedGameToken = u51e.ὃ("cmcp", "");
        long expireTime = u51e.Ꮢ("cmcp-expire-time", -1);
        long curTimeSecs = System.currentTimeMillis() / 1000;
        long _1month = 30 * 24 * 3600;
        final boolean isTempGameToken = expireTime - curTimeSecs > _1month;
        String token = LoginManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            Log.d("gamesdk_token","requestH5GameToken token is null and isTempGameToken: " + isTempGameToken + " savedGameToken: " + (TextUtils.isEmpty(savedGameToken) ? savedGameToken : "***"));
        } else {
            u1315.ὃ(new u1315.u1723() {

                @Override
                public void run() {
                    TokenGetBean tokenGetBean = new TokenGetBean();
                    tokenGetBean.setApp_id(u18d5.ᑊ().ᜣ());
                    tokenGetBean.setToken(token);
                    List<String> channelList = new ArrayList<>();
                    channelList.add("cmcp");
                    tokenGetBean.setChannel_id(channelList);
                    String requestParams = u1742.ᜣ(tokenGetBean);
                    String getTokenUrl = GameTokenApi.getTokenUrl();

                    try {
                        Log.d("gamesdk_token", "getTokenUrl: " + getTokenUrl);
                        String response = ub0a.ὃ(getTokenUrl, null, requestParams);
                        ResponseBean responseBean = (ResponseBean) u1742.ᣕ(new TypeToken<ResponseBean>() {
                        }, response);

                        if (responseBean != null && responseBean.isSuccess()) {
                            Map<String, GameTokenBean> data = responseBean.getData();
                            GameTokenBean gameTokenBean = data == null ? null : data.get("cmcp");
                            if (gameTokenBean != null) {
                                String game_token = gameTokenBean.getGame_token();
                                long expire_time = gameTokenBean.getExpire_time();
                                Log.d("gamesdk_token", "saveGameTokenToLocal isTempGameToken: " + isTempGameToken
                                        + " game_token: " + (TextUtils.isEmpty(game_token) ? game_token : "***")
                                        + " expire_time: " + expire_time);

                                saveGameToken(gameTokenBean);

                                lastRequestTimeMillis = System.currentTimeMillis();
                            } else {
                                Log.d("gamesdk_token", "initGameAccountInfo fail response: " + response);

                                new u162e().щ(3, 2, "请求到的数据为空");

                                handleTokenFailure();
                            }
                        } else {
                            Log.d("gamesdk_token", "initGameAccountInfo fail2 response: " + response);

                            handleTokenFailure();

                            new u162e().щ(3, 1, "请求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("gamesdk_token", "initGameAccountInfo fail3 e: " + e.getMessage());
                        handleTokenFailure();

                        new u162e().щ(3, 3, "请求异常");
                    }
                }

                @Override
                public String ᣕ() {
                    return "initGameAccountInfo";
                }
            });
        }
    }

    static void handleTokenFailure() {
        retryGameTokenRequest();
    }

    private static void retryGameTokenRequest() {
        if (retryCount < 3) {
            retryCount++;
            requestGameToken();
        } else {
            retryCount = 0;
        }
    }

    public static String getGameToken() {
        if(TextUtils.isEmpty(LoginManager.getInstance().getToken())){
            //弹登录
            LoginManager.getInstance().autoLogin();
            return null;
        }
        String gameToken = u51e.ὃ("cmcp", null);
        long expireTime = u51e.Ꮢ("cmcp-expire-time", 0L);
        long curTimeSecs = System.currentTimeMillis() / 1000;
        Log.d("gamesdk_token", "getGameToken isLogin: " + LoginManager.getInstance().isLoggedIn()
                + " gameToken: " + (TextUtils.isEmpty(gameToken) ? gameToken : "***")
                + " expireTime: " + expireTime
                + " curTimeSecs: " + curTimeSecs);
        if (TextUtils.isEmpty(gameToken) || isTokenStale()) {
            requestGameToken();
        }
        return gameToken;
    }

    private static boolean isTokenStale() {
        long currentTimeMillis = System.currentTimeMillis();
        return lastRequestTimeMillis == 0 || (currentTimeMillis - lastRequestTimeMillis > TimeUnit.HOURS.toMillis(1));
    }

}
