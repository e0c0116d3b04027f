// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAdLoader;
import com.meishu.sdk.core.loader.IAdLoadListener;
import com.meishu.sdk.core.loader.InteractionListener;

import adstandin.Placeholder;

/** An interstitial over the activity; it may be shown from any thread. */
public class InterstitialAd {
    private final String posId;
    private final IAdLoadListener<InterstitialAd> listener;
    private InteractionListener interactionListener;

    InterstitialAd(String posId, IAdLoadListener<InterstitialAd> listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showAd(Activity activity) {
        Placeholder.post(() -> {
            Placeholder.showFullScreen(activity, BaseAdLoader.COLOR, BaseAdLoader.NETWORK, posId, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            }, listener::onAdClosed);
            listener.onAdExposure();
        });
    }
}
