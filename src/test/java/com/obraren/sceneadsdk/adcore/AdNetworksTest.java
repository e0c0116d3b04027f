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
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Before
    public void screen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static JSONObject item(String platform, String adId, int adType) {
        return new JSONObject().fluentPut("adPlatform", platform).fluentPut("adId", adId).fluentPut("adId2", adId)
                .fluentPut("adId3", adId).fluentPut("adType", adType);
    }

    private static void position(String positionId, JSONObject... items) {
        AdEndpoints.setPosition(new JSONObject().fluentPut("positionId", positionId).fluentPut("adPositionType", 4)
                .fluentPut("adConfig", new JSONArray(java.util.Arrays.asList((Object[]) items))));
    }

    /** Loads the position on this screen, as a screen does, and shows it once loaded. */
    private AdWorker loadAndShow(String positionId) throws Exception {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(positionId), params, new SimpleAdListener() {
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
        worker.load();
        assertTrue(Host.idleUntil(() -> events.contains("loaded") || events.contains("failed")));
        assertTrue("loaded " + events, events.contains("loaded"));
        worker.show(activity);
        assertTrue(Host.idleUntil(() -> events.contains("showed")));
        return worker;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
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
        return root instanceof TextView ? ((TextView) root).getText().toString().contains(text)
                : root instanceof ViewGroup && java.util.stream.IntStream.range(0, ((ViewGroup) root).getChildCount())
                .anyMatch(i -> shows(((ViewGroup) root).getChildAt(i), text));
    }

    /** The user closes the ad with its close button. */
    private void close(View root) throws Exception {
        find(root, "关闭").performClick();
        assertTrue(Host.idleUntil(() -> events.contains("closed")));
    }

    private View fullScreen() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void csjRewardVideoOfTheAppsPositionPlaysFullScreenAndRewards() throws Exception {
        loadAndShow("45007");
        assertTrue(shows(fullScreen(), "csj-video-45007"));
        close(fullScreen());
        assertTrue(events.contains("reward"));
        assertFalse(shows(fullScreen(), "csj-video-45007"));
    }

    @Test
    public void kuaishouFeedOfTheAppsPositionGoesIntoTheContainer() throws Exception {
        loadAndShow("45008");
        assertTrue(shows(container, "Kuaishou\n45008"));
        close(container);
    }

    @Test
    public void umengFeedOfTheAppsPositionIsRenderedByTheApp() throws Exception {
        loadAndShow("147");
        assertTrue(shows(container, "Umeng feed"));
    }

    @Test
    public void meishuFeedOfTheAppsPositionIsRenderedWithItsAdTag() throws Exception {
        loadAndShow("45011");
        assertTrue(shows(container, "Meishu meishu-feed-45011"));
    }

    @Test
    public void mintegralBannerGoesIntoTheContainer() throws Exception {
        position("92001", item("Mintegral", "mb-banner", 5));
        loadAndShow("92001");
        assertTrue(shows(container, "Mintegral\nmb-banner"));
        close(container);
    }

    @Test
    public void meishuBannerGoesIntoTheContainer() throws Exception {
        position("92002", item("bingomobi", "ms-banner", 5));
        loadAndShow("92002");
        assertTrue(shows(container, "Meishu\nms-banner"));
        close(container);
    }

    @Test
    public void sigmobInterstitialShowsFullScreen() throws Exception {
        position("92003", item("Sigmob", "sig-inter", 12));
        loadAndShow("92003");
        assertTrue(shows(fullScreen(), "Sigmob\nsig-inter"));
        close(fullScreen());
    }

    @Test
    public void gdtFeedGoesIntoTheContainer() throws Exception {
        position("92004", item(new com.obraren.sceneadsdk.gdtcore.GdtSource().getSourceType(), "gdt-feed", 8));
        loadAndShow("92004");
        assertTrue(shows(container, "GDT\ngdt-feed"));
        close(container);
    }

    @Test
    public void failingSdkLoadHandsOverToTheNextSource() throws Exception {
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
        assertThrows(NumberFormatException.class, loader::load);
    }

    @Test
    public void umengInterstitialWithoutPackageNameFailsWithoutLoading() throws Exception {
        SceneAdSdk.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().build());
        position("92007", item("", "umeng-inter", 12));
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("92007"), null, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed");
            }
        });
        worker.load();
        assertTrue(Host.idleUntil(() -> events.contains("failed")));
        Host.idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(events.contains("loaded"));
    }

    @Test
    public void meishuFactoryMapsEachAdType() {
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
