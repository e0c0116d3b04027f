// Stand-in for the Sigmob ad SDK (com.sigmob.windad, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import adstandin.Placeholder;

/** A splash: loadAdOnly answers; showAd puts it in the container; close (skip) → onSplashClosed. */
public class WindSplashAD {
    private final Activity activity;
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        Placeholder.post(() -> {
            WindAdError error = WindAds.loadError(request.getPlacementId());
            ready = error == null;
            if (ready) {
                listener.onSplashAdSuccessLoad();
            } else {
                listener.onSplashAdFailToLoad(error, request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        ready = false;
        View[] view = new View[1];
        view[0] = Placeholder.box(activity, WindAds.COLOR, WindAds.NETWORK, request.getPlacementId(),
                listener::onSplashAdClicked, () -> {
                    container.removeView(view[0]);
                    listener.onSplashClosed();
                });
        container.addView(view[0]);
        listener.onSplashAdSuccessPresent();
    }
}
