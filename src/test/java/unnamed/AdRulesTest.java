package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.quavafen.launch.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules the ad framework's jobs rest on: the order and validity of cached ads, the 24-hour
 * new-user checks and the show counts of the strategies.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /**
     * adId is derived from eCPM, so loaders with equal eCPM share an adId. The position type
     * matters only to AdCountTracker.
     */
    private static AdLoader loader(double ecpm, int positionType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "placement-" + ecpm;
        item.ecpm = ecpm;
        AdLoader loader = new NoopAdLoader(RuntimeEnvironment.getApplication(), SceneAdSdk.getAdSource(""), item, null, null, "pos");
        loader.getStatisticsAdBean().setAdPositionType(positionType);
        return loader;
    }

    private static void signInCreatedAgo(Duration age) {
        // Backdates the account's creation time by age, measured from now.
        long ctime = System.currentTimeMillis() - age.toMillis();
        ServiceManager.registerService(IUserService.class, new IUserService() {
            @Override
            public long getUserInfoCTime() {
                return ctime;
            }

            @Override
            public WxUserLoginResult getWxUserInfo() {
                return null;
            }
        });
    }

    @Test
    public void cacheHandsHighestEcpmFirstAndDropsShownAndExpiredAds() {
        AdCachePool pool = AdCachePool.getInstance();
        // The pool is a singleton, so a fresh key keeps other tests' cached loaders out.
        String key = "rules-" + System.nanoTime();
        AdLoader low = loader(5, 4);
        AdLoader firstHigh = loader(10, 4);
        AdLoader secondHigh = loader(10, 4);
        pool.cacheLoader(key, low);
        pool.cacheLoader(key, secondHigh);
        // secondHigh is cached before firstHigh. With equal eCPM, the one cached last must come
        // out first.
        pool.cacheLoader(key, firstHigh);

        assertSame(firstHigh, pool.takeCachedLoader(key));
        // Once shown, a loader is skipped by the next take.
        firstHigh.show(null);
        assertSame("a shown ad is dropped", secondHigh, pool.takeCachedLoader(key));
        pool.removeLoader(key, secondHigh);
        assertSame(low, pool.peekLoader2(key));

        // Idling 1 ms past EXPIRE_MILLIS expires the remaining loader.
        Host.idleFor(Duration.ofMillis(LoaderEntry.EXPIRE_MILLIS + 1));
        assertFalse("an expired ad is dropped", pool.hasLoaderForKey(key));
        assertNull(pool.takeCachedLoader(key));
    }

    @Test
    public void heartbeatCountsOnlyUsersCreatedWithin24Hours() {
        AdCountLimiter limiter = new AdCountLimiter();
        List<String> results = new ArrayList<>();

        signInCreatedAgo(Duration.ofHours(25));
        // A user created 25 hours ago never reaches the listener.
        limiter.setListener(results::add);
        assertTrue(results.isEmpty());

        signInCreatedAgo(Duration.ofHours(1));
        limiter.setListener(results::add);
        limiter.setListener(results::add);
        assertEquals(2, results.size());
        // Each report is one higher than the one before it.
        assertEquals(Integer.parseInt(results.get(0)) + 1, Integer.parseInt(results.get(1)));
    }

    @Test
    public void showCountTracksOnlyPositionTypesFourAndSix() {
        AdCountTracker tracker = new AdCountTracker();
        List<String> results = new ArrayList<>();
        // Position type 5 is ignored; only types 4 and 6 are counted.
        tracker.report(loader(1, 5), results::add);
        assertTrue(results.isEmpty());
        tracker.report(loader(1, 4), results::add);
        tracker.report(loader(1, 6), results::add);
        assertEquals(2, results.size());
        assertEquals(Integer.parseInt(results.get(0)) + 1, Integer.parseInt(results.get(1)));
    }
}
