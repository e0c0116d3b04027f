// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.meishu.sdk.core.AdSdk;

import adstandin.Placeholder;

/**
 * Loads one ad for a position id and answers on the main thread: a platform error then onAdError
 * when the SDK was not started or the id is empty, else onAdLoaded then onAdReady.
 */
public abstract class BaseAdLoader<A> {
    public static final int COLOR = 0xFF8E24AA;
    public static final String NETWORK = "Meishu";

    protected final Activity activity;
    protected final String posId;
    protected final IAdLoadListener<A> listener;

    protected BaseAdLoader(Activity activity, String posId, IAdLoadListener<A> listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    protected abstract A createAd();

    public void loadAd() {
        Placeholder.post(() -> {
            if (!AdSdk.isStarted() || TextUtils.isEmpty(posId)) {
                listener.onAdPlatformError(new AdPlatformError(-1, AdSdk.isStarted() ? "empty position id" : "sdk not init"));
                listener.onAdError();
                return;
            }
            A ad = createAd();
            listener.onAdLoaded(ad);
            listener.onAdReady(ad);
        });
    }

    /** The ad's price in cents as text; the stand-in has none. */
    public String eCPM() {
        return "";
    }

    public void destroy() {
    }
}
