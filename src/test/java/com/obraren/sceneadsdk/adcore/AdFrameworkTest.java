package com.obraren.sceneadsdk.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.ServiceLocator;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.umengcore.UmengSource;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.AdEndpoints;
import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdConfigClient;
import unnamed.AdConfigResponse;
import unnamed.AdConfigStore;
import unnamed.AdSourceConfigManager;
import unnamed.AdStatisticsReporter2;
import unnamed.AdStrategyManager;
import unnamed.EcpmRouteService;
import unnamed.NoopAdLoader;

/**
 * The ad framework's jobs, run from the real Application (com.quavafen.launch.App) against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFrameworkTest {
    @BeforeClass
    public static void server() {
        // Every test here talks to the local server started once for the class.
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void startRunsEachSourceAndRegistersBothServices() {
        AdSource umeng = SceneAdSdk.getAdSource(new UmengSource().getSourceType());
        assertTrue(umeng instanceof UmengSource);
        boolean[] ready = {false};
        // The assert right after needs the task to have run already, so the source must have
        // finished init by now.
        umeng.runWhenReady(() -> ready[0] = true);
        assertTrue("init ended in initSucceed", ready[0]);
        assertNotNull(ServiceManager.getService(IUserService.class));
        assertNotNull(ServiceLocator.getService(ISdkConfigService.class));
        assertNotNull(AdSourceConfigManager.getInstance());
        // SceneAdSdk holds the Robolectric Application, the one App started.
        assertEquals(RuntimeEnvironment.getApplication(), SceneAdSdk.getApplication());
    }

    @Test
    public void workerLoadsServerConfigAndFailsWhenEverySourceFails() throws Exception {
        AtomicReference<String> failed = new AtomicReference<>();
        // Position 9001's config comes from the server and every source in it fails to load.
        AdWorker worker = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("9001"), null, new SimpleAdListener() {
            @Override
            public void onAdFailed(String msg) {
                failed.set(msg);
            }
        });
        worker.load();
        assertTrue(Host.idleUntil(() -> failed.get() != null));
        // The fetched config was stored and is now flagged as cache.
        PositionConfigBean kept = AdConfigStore.getPositionConfig("9001");
        assertEquals("none-9001", kept.adConfig.get(0).adId);
        assertTrue(kept.isCache());

        AtomicReference<String> unknown = new AtomicReference<>();
        // A position the server does not know fails with a message instead of loading anything.
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("no-such-position"), null, new SimpleAdListener() {
            @Override
            public void onAdFailed(String msg) {
                unknown.set(msg);
            }
        }).load();
        assertTrue(Host.idleUntil(() -> unknown.get() != null));
        assertTrue(unknown.get().contains("no config for position"));
    }

    @Test
    public void strategyResultsReachTheServer() throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = "";
        item.adId = "umeng-feed-147";
        AdLoader loader = new NoopAdLoader(RuntimeEnvironment.getApplication(), SceneAdSdk.getAdSource(""), item, null, null, "147");
        loader.getStatisticsAdBean().setAdPositionType(4);
        // Cleared so only results posted by this onLoad count.
        java.util.Map<Integer, String> results = AdEndpoints.strategyResults(LocalServer.user(""));
        results.clear();
        AdStrategyManager.getInstance().onLoad(loader);
        // Both result keys must arrive before the value under 7 is checked.
        assertTrue(Host.idleUntil(() -> results.containsKey(7) && results.containsKey(5)));
        assertEquals("price the server holds for this placement", "12.5", results.get(7));
    }

    @Test
    public void statisticsEventReachesTheServer() throws Exception {
        List<com.alibaba.fastjson.JSONObject> events = AdEndpoints.events(LocalServer.user(""));
        // Counted first, since earlier tests may have added events to the same list.
        int before = events.size();
        AdStatisticsReporter2.reportEvent("ad_job_test", new JSONObject().put("position", "147"));
        assertTrue(Host.idleUntil(() -> events.size() > before));
        com.alibaba.fastjson.JSONObject event = events.get(events.size() - 1);
        assertEquals("ad_job_test", event.getString("event"));
        assertEquals("147", event.getJSONObject("params").getString("position"));
    }

    @Test
    public void bidRequestIsKeptAndAnsweredWithHeldPrice() throws Exception {
        AtomicReference<AdConfigResponse> answer = new AtomicReference<>();
        // onFail is left empty, so a failure shows up as the wait below timing out.
        AdConfigClient.getInstance().requestConfig("caid", "umeng-video-45007", "buyer", new ResponseCallback<AdConfigResponse>() {
            @Override
            public void onSuccess(AdConfigResponse data) {
                answer.set(data);
            }

            @Override
            public void onFail(String msg) {
            }
        });
        assertTrue(Host.idleUntil(() -> answer.get() != null));
        assertEquals("30", answer.get().price);
        // The server keeps the request body; ext.buyer_id must carry the buyer argument.
        JSONObject kept = new JSONObject(AdEndpoints.bidRequests(LocalServer.user("")).get(0).toJSONString());
        assertEquals("buyer", kept.getJSONObject("ext").getString("buyer_id"));
    }

    @Test
    public void ecpmRouteFindsItsService() {
        // ARouter lookup by path; an unregistered path gives null.
        Object service = ARouter.getInstance().build("/toolecpm/ecpm").navigation();
        assertTrue(service instanceof EcpmRouteService);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.zensaza.main.R.string.app_name),
                ((EcpmRouteService) service).getAppName());
        assertNull(ARouter.getInstance().build("/toolecpm/none").navigation());
    }
}
