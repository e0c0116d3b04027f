package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.utils.u2cd4;
import com.cmcm.cmgame.utils.u51e;
import com.google.gson.Gson;
import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.GameGuideLayout;
import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data.BaoQuGameResponse;
import com.obraren.sceneadsdk.base.common.ad.LoadCallback;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The game module's jobs (game account, game token, game data, BaoQu games, game guide) from their entry
 * points, then the rules they rest on: account restore, daily token refresh, game token retries.
 */
@RunWith(RobolectricTestRunner.class)
public class GameModuleTest {

    private final LoginManager login = LoginManager.getInstance();

    @BeforeClass
    public static void startServer() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    private static String gameToken() {
        return u51e.ὃ("cmcp", "");
    }

    private static long tokenLogs(String text) {
        return ShadowLog.getLogsForTag("gamesdk_token").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void guestLoginStoresTheUserAndGetsAGameToken() throws Exception {
        login.clearLoginCache();
        login.autoLogin();
        assertTrue(login.isLoggedIn());
        assertTrue(login.getUid() > 0);
        assertFalse(login.getRestorePayLoad().isEmpty());
        assertTrue(Host.idleUntil(() -> !gameToken().isEmpty()));
    }

    @Test
    public void knownRestorePayloadSignsInByAuthAndReachesTheAccountCallback() {
        login.clearLoginCache();
        login.autoLogin();
        String payload = login.getRestorePayLoad();
        long uid = login.getUid();
        login.clearLoginCache();
        List<String> handed = new ArrayList<>();
        u2cd4.setAccountCallback(handed::add);
        try {
            login.setRestorePayLoad(true, payload);
        } finally {
            u2cd4.setAccountCallback(null);
        }
        assertTrue(login.isLoggedIn());
        assertEquals(uid, login.getUid());
        assertEquals(List.of(payload), handed);
    }

    @Test
    public void tokenRefreshesAtMostOnceADay() {
        login.clearLoginCache();
        login.autoLogin();
        String signedIn = login.getToken();
        login.refreshToken();
        String refreshed = login.getToken();
        assertNotEquals(signedIn, refreshed);
        login.refreshToken();
        assertEquals(refreshed, login.getToken());
    }

    @Test
    public void getGameTokenSignsInThenKeepsAFreshToken() throws Exception {
        login.clearLoginCache();
        assertNull(GameTokenManager.getGameToken());
        assertTrue(login.isLoggedIn());
        assertTrue(Host.idleUntil(() -> !gameToken().isEmpty()));
        Thread.sleep(200);
        long requests = tokenLogs("getTokenUrl");
        assertEquals(gameToken(), GameTokenManager.getGameToken());
        Thread.sleep(200);
        assertEquals(requests, tokenLogs("getTokenUrl"));
    }

    @Test
    public void refusedGameTokenIsRetriedThreeTimes() throws Exception {
        login.clearLoginCache();
        u51e.ⲅ("key_biz_token_cache", "a token the platform never issued");
        GameTokenManager.requestGameToken();
        assertTrue(Host.idleUntil(() -> tokenLogs("fail2") == 4));
        Thread.sleep(200);
        assertEquals(4, tokenLogs("fail2"));
        assertEquals("", gameToken());
    }

    @Test
    public void gameDataCacheKeepsRemoteDataAndFindsGames() {
        Gson gson = new Gson();
        GameDataCache.saveGameSdkInfo(gson.fromJson("{\"gameList\":[{\"gameId\":\"local\"}]}", CmGameSdkInfo.class));
        GameDataCache.saveGameSdkInfo(gson.fromJson("{\"gameList\":[{\"gameId\":\"g1\"},{\"gameId\":\"g2\"}],\"fromRemote\":true}", CmGameSdkInfo.class));
        GameDataCache.saveGameSdkInfo(gson.fromJson("{\"gameList\":[{\"gameId\":\"local\"}]}", CmGameSdkInfo.class));
        assertEquals("g2", GameDataCache.findGameById("g2").getGameId());
        assertNull(GameDataCache.findGameById("local"));
        assertEquals(2, GameDataCache.getQuitGameList().size());
    }

    @Test
    public void baoQuRequestsReachTheServerAndAnswerTheCallbacks() throws Exception {
        AtomicReference<String> listAnswer = new AtomicReference<>();
        BaoQuGameRepository.getInstance().fetchGames(new ResponseCallback<BaoQuGameResponse>() {
            @Override
            public void onSuccess(BaoQuGameResponse data) {
                listAnswer.set("success");
            }

            @Override
            public void onFail(String msg) {
                listAnswer.set(msg);
            }
        });
        AtomicReference<String> loaderAnswer = new AtomicReference<>();
        new BaoQuGameLoader("g1", "play", 3).load(new LoadCallback() {
            @Override
            public void onSuccess(int position) {
                loaderAnswer.set("position " + position);
            }

            @Override
            public void onFail(String msg) {
                loaderAnswer.set(msg);
            }
        });
        assertTrue(Host.idleUntil(() -> listAnswer.get() != null && loaderAnswer.get() != null));
        // The paths are hidden values: both requests reach the root, which holds only bid requests.
        assertTrue(listAnswer.get().startsWith("no such endpoint"));
        assertTrue(loaderAnswer.get().startsWith("no such endpoint"));
    }

    @Test
    public void gameGuideCoversTheWindowUntilTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new GameGuideInjector().show(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guide instanceof GameGuideLayout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, guide.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, guide.getLayoutParams().height);
        guide.performClick();
        assertEquals(-1, decor.indexOfChild(guide));
    }
}
