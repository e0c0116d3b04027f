// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.loader;

/** The callbacks every Meishu loader gives, over its ad type. */
public interface IAdLoadListener<A> {
    void onAdReady(A ad);

    void onAdLoaded(A ad);

    void onAdError();

    void onAdExposure();

    void onAdClosed();

    void onAdPlatformError(AdPlatformError error);

    void onAdRenderFail(String message, int code);
}
