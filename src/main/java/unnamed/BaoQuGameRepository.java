package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data.BaoQuGameResponse;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.HttpRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.net.ResponseDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>宝趣游戏数据仓库，单例模式</p>
 */
public class BaoQuGameRepository {
    private volatile float ratio;
    private static volatile BaoQuGameRepository instance;
    private volatile BaoQuGameResponse gameResponse;
    private Context context = SceneAdSdk.getApplication();
    private void onFeaturedGamesResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    /**
     * 获取游戏列表，有缓存时先回调缓存，再重新请求
     *
     * @param callback 响应回调
     */
    public void getGames(ResponseCallback<BaoQuGameResponse> callback) {

        if (gameResponse != null && callback != null) {
            ResponseDispatcher.onSuccess(callback, gameResponse);
        }

        fetchGames(callback);
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static BaoQuGameRepository getInstance() {
        if (instance == null) {
            synchronized (BaoQuGameRepository.class) {
                if (instance == null) {
                    instance = new BaoQuGameRepository();
                }
            }
        }
        return instance;
    }

    private void onGamesFetchResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    /**
     * 获取缓存中的游戏数据对象
     *
     * @return 游戏数据对象
     */
    public BaoQuGameResponse getGameResponse() {
        return gameResponse;
    }

    /**
     * 请求游戏数据
     *
     * @param callback 响应回调
     */
    public void fetchGames(ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");

        HttpRequest.with(context)
                .url(url)
                .method(1)
                .onSuccess(object -> onGamesFetchResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }

    /**
     * 加载精选游戏列表
     *
     * @param callback 响应回调
     */
    public void loadFeaturedGames(ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");

        HttpRequest.with(context)
                .url(url)
                .method(1)
                .onSuccess(object -> onFeaturedGamesResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }

    private void onNewGamesResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    /**
     * 加载次级游戏列表
     *
     * @param callback 响应回调
     */
    public void loadSecondaryGames(ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");

        HttpRequest.with(context)
                .url(url)
                .method(1)
                .onSuccess(object -> onSecondaryGamesResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }

    private void onGameListResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    private void onSecondaryGamesResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    /**
     * 加载最新游戏列表
     *
     * @param callback 响应回调
     */
    public void loadNewGames(ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");

        HttpRequest.with(context)
                .url(url)
                .method(1)
                .onSuccess(object -> onNewGamesResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }

    private BaoQuGameRepository() {

    }

    /**
     * 加载游戏列表
     *
     * @param callback 响应回调
     */
    public void loadGameList(ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");

        HttpRequest.with(context)
                .url(url)
                .method(1)
                .onSuccess(object -> onGameListResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }

    private void onGameActionResult(ResponseCallback<BaoQuGameResponse> callback, JSONObject object) {
        BaoQuGameResponse response = JSON.parseObject(object.toString(), BaoQuGameResponse.class);

        if (response == null) {
            ResponseDispatcher.onFailure(callback, "");
            return;
        }

        gameResponse = response;
        ResponseDispatcher.onSuccess(callback, response);
    }

    /**
     * 上报游戏操作
     *
     * @param id       游戏标识
     * @param action   操作
     * @param callback 响应回调
     */
    public void sendGameAction(String id, String action, ResponseCallback<BaoQuGameResponse> callback) {
        String baseUrl = AdDeviceUtils.getBaseUrl();

        String url = baseUrl + StringCipher.decrypt("") + StringCipher.decrypt("");
        JSONObject json = new JSONObject();

        try {
            json.put(StringCipher.decrypt(""), id);
            json.put(StringCipher.decrypt(""), action);
        } catch (JSONException e) {

        }

        HttpRequest.with(context)
                .body(json)
                .url(url)
                .method(1)
                .onSuccess(object -> onGameActionResult(callback, object))
                .onError(e -> ResponseDispatcher.onFailure(callback, e.getMessage()))
                .build()
                .execute();
    }


    /**
     * 获取上次更新时间
     *
     * @return 上次更新时间
     */
    public long getLastUpdateTime() {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        return preferences.getLong(StringCipher.decrypt(""), 0);
    }

    /**
     * 设置比例
     *
     * @param ratio 比例
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * 设置新手引导已显示
     */
    public void markGuideShown() {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        preferences.edit().putBoolean(StringCipher.decrypt(""), true).apply();
    }

    /**
     * 获取比例
     *
     * @return 比例
     */
    public float getRatio() {
        return ratio;
    }

    /**
     * 获取缓存的配置数据
     *
     * @return 配置数据
     */
    public String getCachedConfig() {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        return preferences.getString(StringCipher.decrypt(""), null);
    }

    /**
     * 记录更新时间
     */
    public void recordUpdateTime() {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        preferences.edit().putLong(StringCipher.decrypt(""), System.currentTimeMillis()).apply();
    }

    /**
     * 缓存配置数据
     *
     * @param config 配置数据
     */
    public void cacheConfig(String config) {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        preferences.edit().putString(StringCipher.decrypt(""), config).apply();
    }

    /**
     * 判断是否已经显示过新手引导
     *
     * @return true则表示已经显示过了
     */
    public boolean isGuideShown() {
        SharedPreferences preferences = context.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE);
        return preferences.getBoolean(StringCipher.decrypt(""), false);
    }
}
