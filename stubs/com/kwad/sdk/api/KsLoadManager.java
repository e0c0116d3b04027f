// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import adstandin.Placeholder;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Loads each kind of ad for a scene. It answers on the main thread: an error when the SDK was not
 * started or the position id is not positive, else one ad for that position.
 */
public final class KsLoadManager {
    KsLoadManager() {
    }

    public interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    private static <T> void answer(KsScene scene, ErrorListener listener, Function<String, T> make,
                                   java.util.function.Consumer<List<T>> onLoaded) {
        Placeholder.post(() -> {
            if (!KsAdSDK.isStarted()) {
                listener.onError(-1, "sdk not init");
            } else if (scene == null || scene.getPosId() <= 0) {
                listener.onError(40003, "no ad for position " + (scene == null ? "" : scene.getPosId()));
            } else {
                onLoaded.accept(Collections.singletonList(make.apply(String.valueOf(scene.getPosId()))));
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener, id -> new KsRewardVideoAd(id), ads -> {
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener, id -> new KsFullScreenVideoAd(id), ads -> {
            listener.onRequestResult(ads.size());
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener, id -> new KsFeedAd(id), listener::onFeedAdLoad);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener, id -> new KsNativeAd(id), listener::onNativeAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener, id -> new KsDrawAd(id), listener::onDrawAdLoad);
    }
}
