// Stand-in for the Umeng union ad SDK (com.umeng.union and its push-side API, closed): only the
// members the adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.umeng.union;

import com.umeng.message.api.UPushAdApi;

import adstandin.Placeholder;

/** The union ads of the app key: native large-banner and feed ads, and the interstitial API. */
public final class UMUnionSdk {
    public static final int COLOR = 0xFFE53935;
    public static final String NETWORK = "Umeng";

    private static final UPushAdApi API = new UPushAdApi();
    private static volatile UPushAdApi.AdCallback adCallback;

    private UMUnionSdk() {
    }

    /**
     * Loads never fail here, unlike served ads.
     */
    public static void loadNativeLargeBannerAd(UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        Placeholder.post(() -> listener.onSuccess(UPushAdApi.AdType.NATIVE, new UMNativeAD("banner")));
    }

    public static void loadFeedAd(UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        Placeholder.post(() -> listener.onSuccess(UPushAdApi.AdType.FEED, new UMNativeAD("feed")));
    }

    public static UPushAdApi getApi() {
        return API;
    }

    /** The callback of shown ads: show, click and failure. */
    public static void setAdCallback(UPushAdApi.AdCallback callback) {
        adCallback = callback;
    }

    public static UPushAdApi.AdCallback getAdCallback() {
        return adCallback;
    }
}
