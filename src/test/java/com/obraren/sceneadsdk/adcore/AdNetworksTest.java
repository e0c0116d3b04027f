package com.obraren.sceneadsdk.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.AdEndpoints;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractNativeAdWorker;
import unnamed.BannerAdWorker;
import unnamed.FeedAdWorker;
import unnamed.FullScreenAdWorker;
import unnamed.InteractionAdWorker;
import unnamed.KsFeedAdLoader;
import unnamed.MeishuSplashAdWorker;
import unnamed.NativeExpressAdWorker;

/**
 * Each ad network's adapters, reached from the real Application through AdWorker, the network's
 * source and loader generator, with the SDK stand-ins showing their placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Callback names in arrival order; cleared before each position is loaded.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Before
    public void screen() {
        // Also called once per network in the loop, giving each a fresh activity and container.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * The same id in all three id fields, so whichever one a loader reads matches.
     */
    private static JSONObject item(String platform, String adId, int adType) {
        return new JSONObject().fluentPut("adPlatform", platform).fluentPut("adId", adId).fluentPut("adId2", adId)
                .fluentPut("adId3", adId).fluentPut("adType", adType);
    }

    /**
     * Registers the position with the local server; every position here uses adPositionType 4.
     */
    private static void position(String positionId, JSONObject... items) {
        AdEndpoints.setPosition(new JSONObject().fluentPut("positionId", positionId).fluentPut("adPositionType", 4)
                .fluentPut("adConfig", new JSONArray(java.util.Arrays.asList((Object[]) items))));
    }

    /** A worker for the position whose callbacks go into {@link #events}. */
    private AdWorker recording(String positionId, AdWorkerParams params) {
        return new AdWorker(activity, new SceneAdRequest(positionId), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed");
            }

            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onStimulateSuccess() {
                events.add("reward");
            }
        });
    }

    /** Loads the position on this screen, as a screen does, and shows it once loaded. */
    private AdWorker loadAndShow(String positionId) throws Exception {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdWorker worker = recording(positionId, params);
        worker.load();
        // Waits for either outcome, so a failed load reports the event list instead of timing out.
        assertTrue(Host.idleUntil(() -> events.contains("loaded") || events.contains("failed")));
        assertTrue("loaded " + events, events.contains("loaded"));
        // show is called only after loaded arrived.
        worker.show(activity);
        assertTrue(Host.idleUntil(() -> events.contains("showed")));
        return worker;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the CharSequence text, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so the topmost match wins when labels repeat.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        // Substring match, unlike find, which needs the exact text.
        return root instanceof TextView ? ((TextView) root).getText().toString().contains(text)
                : root instanceof ViewGroup && java.util.stream.IntStream.range(0, ((ViewGroup) root).getChildCount())
                .anyMatch(i -> shows(((ViewGroup) root).getChildAt(i), text));
    }

    /** The user closes the ad with its close button. */
    private void close(View root) throws Exception {
        // Throws NullPointerException when no view shows exactly this label.
        find(root, "关闭").performClick();
        assertTrue(Host.idleUntil(() -> events.contains("closed")));
    }

    private View fullScreen() {
        // Full-screen ads draw over the activity's content root rather than into the container.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void eachNetworkShowsItsAdOfThePosition() throws Exception {
        position("92001", item("Mintegral", "mb-banner", 5));
        position("92002", item("bingomobi", "ms-banner", 5));
        position("92003", item("Sigmob", "sig-inter", 12));
        position("92004", item(new com.obraren.sceneadsdk.gdtcore.GdtSource().getSourceType(), "gdt-feed", 8));
        // 广告位、是否全屏、广告上的字、是否有关闭按钮
        Object[][] networks = {
                {"45007", true, "csj-video-45007", true},
                {"45008", false, "Kuaishou\n45008", true},
                {"147", false, "Umeng feed", false},
                {"45011", false, "Meishu meishu-feed-45011", false},
                {"92001", false, "Mintegral\nmb-banner", true},
                {"92002", false, "Meishu\nms-banner", true},
                {"92003", true, "Sigmob\nsig-inter", true},
                {"92004", false, "GDT\ngdt-feed", true},
        };
        for (Object[] network : networks) {
            // A fresh screen each round, so one network's views cannot satisfy the next network's
            // check.
            screen();
            events.clear();
            loadAndShow((String) network[0]);
            View root = (boolean) network[1] ? fullScreen() : container;
            assertTrue(network[0] + " " + network[2], shows(root, (String) network[2]));
            if ((boolean) network[3]) {
                close(root);
            }
            // Only the 45007 video grants a reward.
            assertEquals("45007".equals(network[0]), events.contains("reward"));
        }

        // 另一个 AdWorker 取走缓存里已加载的广告时，广告画进展示它的 AdWorker 的容器
        screen();
        events.clear();
        FrameLayout first = container;
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(first);
        // Loads into the first container and leaves the ad cached without showing it.
        recording("45008", params).load();
        assertTrue(Host.idleUntil(() -> events.contains("loaded")));
        events.clear();
        // A second container added beside the first; both stay on screen.
        container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        loadAndShow("45008");
        assertTrue(shows(container, "Kuaishou\n45008"));
        assertFalse(shows(first, "Kuaishou"));
    }

    @Test
    public void failingSdkLoadHandsOverToTheNextSource() throws Exception {
        // The first item fails to load, so the second item's loader is the one that succeeds.
        position("92005", item("CSJ", "", 4), item("KuaiShou", "92005", 4));
        AdWorker worker = loadAndShow("92005");
        assertTrue(worker.getSucceedLoader() instanceof KsFeedAdLoader);
        assertTrue(shows(container, "Kuaishou\n92005"));
    }

    @Test
    public void kuaishouPositionIdMustBeNumeric() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = "KuaiShou";
        item.adId = "ks-feed";
        item.adType = 4;
        AdLoader loader = SceneAdSdk.getLoaderGenerator("KuaiShou").createLoader(activity,
                SceneAdSdk.getAdSource("KuaiShou"), item, new SimpleAdListener(), new AdWorkerParams(), "92006");
        // ks-feed is not numeric, so load throws instead of reporting a failure.
        assertThrows(NumberFormatException.class, loader::load);
    }

    @Test
    public void umengInterstitialWithoutPackageNameFailsWithoutLoading() throws Exception {
        SceneAdSdk.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().build());
        position("92007", item("", "umeng-inter", 12));
        recording("92007", null).load();
        assertTrue(Host.idleUntil(() -> events.contains("failed")));
        // Waits another second so a late load callback would still be caught.
        Host.idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(events.contains("loaded"));
    }

    @Test
    public void meishuFactoryMapsEachAdType() {
        // Parallel arrays: types[i] maps to loaders[i]; type 3 has no loader, so createLoader
        // gives null.
        int[] types = {1, 2, 4, 5, 8, 9, 12, 3};
        Class<?>[] loaders = {MeishuSplashAdWorker.class, FullScreenAdWorker.class, FeedAdWorker.class, BannerAdWorker.class,
                AbstractNativeAdWorker.class, NativeExpressAdWorker.class, InteractionAdWorker.class, null};
        for (int i = 0; i < types.length; i++) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adPlatform = "bingomobi";
            item.adId = "ms";
            item.adType = types[i];
            AdLoader loader = SceneAdSdk.getLoaderGenerator("bingomobi").createLoader(activity,
                    SceneAdSdk.getAdSource("bingomobi"), item, null, null, "92008");
            if (loaders[i] == null) {
                assertNull(loader);
            } else {
                assertSame("ad type " + types[i], loaders[i], loader.getClass());
            }
        }
    }
}
